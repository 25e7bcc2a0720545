package com.midarel.lib.ui.base;

public interface WindowTypeLevel {
    int WINDOW_LV_UPDATE = 1000; //版本升级弹窗
    int WINDOW_LV_SCORE = 1000;  //评分APP弹窗
    int WINDOW_LV_PRIVACY = 1000; //隐私协议弹窗
    int WINDOW_LV_LOVE = 1000; //点赞引导弹窗
    int WINDOW_LV_ADV = 1000; //广告弹窗
    //普通级别
    int WINDOW_LEVEL_NORMAL = 1000; //普通层级
}
