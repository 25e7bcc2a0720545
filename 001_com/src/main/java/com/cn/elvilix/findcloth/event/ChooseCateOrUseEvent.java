/*
 * Wraps one mutable String, isBusiness, given at construction and replaceable through its setter.
 */
package com.cn.elvilix.findcloth.event;

public class ChooseCateOrUseEvent {
    private String isBusiness;

    public ChooseCateOrUseEvent(String isBusiness) {
        this.isBusiness = isBusiness;
    }

    public String getIsBusiness() {
        return isBusiness;
    }

    public void setIsBusiness(String isBusiness) {
        this.isBusiness = isBusiness;
    }
}
