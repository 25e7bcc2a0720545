/*
 * Event carrying the errCode string from a mini-program pay callback.
 */
package com.cn.elvilix.module.base.uppay.event;

public class AliMiniProgramPayEvent {

    public String errCode;


    public AliMiniProgramPayEvent(String errCode) {
        this.errCode = errCode;
    }
}
