package com.midarel.push.event;

/**
 * Posted when the push service handed out this device's client id.
 */
public class GTClientIdEvent {

    private String clientId;

    public GTClientIdEvent(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }
}
