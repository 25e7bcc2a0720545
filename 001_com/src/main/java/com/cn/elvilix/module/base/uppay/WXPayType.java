/*
 * Picks the WeChat mini-program type from the build's preview flag: 2 for preview, else 0.
 */
package com.cn.elvilix.module.base.uppay;

import com.midarel.module.base.BuildConfig;

public class WXPayType {

    public static int getWXPayType(){
        if (BuildConfig.IS_PREVIEW){// 体验版
            return 2;
        }else {// 正式版
            return 0;
        }

    }


}
