package com.midarel.eventbus.events;

/**
 * Posted when a quote on a purchase was sent; carries the purchase id.
 */
public class QuoteSuccessEvent {

    private String id;

    public QuoteSuccessEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
