package com.midarel.model.adv;

/**
 * 企业黄页里的广告
 */
public class YellowPageAdvertiseInfo extends AdvertiseInfo {


}
