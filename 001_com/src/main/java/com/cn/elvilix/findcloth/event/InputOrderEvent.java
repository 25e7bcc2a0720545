/*
 * Holds one tradeInfoId, which stays null until setTradeInfoId is called.
 */
package com.cn.elvilix.findcloth.event;

public class InputOrderEvent {
    private String tradeInfoId;

    public String getTradeInfoId() {
        return tradeInfoId;
    }

    public void setTradeInfoId(String tradeInfoId) {
        this.tradeInfoId = tradeInfoId;
    }
}
