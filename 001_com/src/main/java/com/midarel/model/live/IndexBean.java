package com.midarel.model.live;

import java.io.Serializable;

/**
 * 直播首页
 */
public class IndexBean implements Serializable {


}
