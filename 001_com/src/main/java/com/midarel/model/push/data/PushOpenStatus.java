/*
 * Holds one integer subscription flag for score push messages.
 */
package com.midarel.model.push.data;

import java.io.Serializable;

/**
 * 消息订阅状态，1 为已订阅
 */
public class PushOpenStatus implements Serializable {

    /**
     * A primitive int, so a new instance starts at 0, which reads as not subscribed.
     */
    private int sysScorePushFlag;

    public int getSysScorePushFlag() {
        return sysScorePushFlag;
    }

    public void setSysScorePushFlag(int sysScorePushFlag) {
        this.sysScorePushFlag = sysScorePushFlag;
    }
}
