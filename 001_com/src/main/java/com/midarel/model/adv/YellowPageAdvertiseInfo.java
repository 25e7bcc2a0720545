package com.midarel.model.adv;

public class YellowPageAdvertiseInfo {
}
