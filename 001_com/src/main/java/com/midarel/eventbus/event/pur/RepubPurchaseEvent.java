package com.midarel.eventbus.event.pur;

/**
 * Posted when a purchase was published again; carries its id.
 */
public class RepubPurchaseEvent {

    private String id;

    public RepubPurchaseEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
