/*
 * Wraps a single virtualMobile string, returned as set and null when never assigned.
 */
package com.midarel.model.findcloth;

public class FlVirtualMobile {

    private String virtualMobile;

    public String getVirtualMobile() {
        return virtualMobile;
    }

    public void setVirtualMobile(String virtualMobile) {
        this.virtualMobile = virtualMobile;
    }
}
