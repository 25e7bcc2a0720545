package com.midarel.eventbus.event.pur;

/**
 * Posted when a purchase was marked as found (closed); carries its id.
 */
public class FoundPurchaseEvent {

    private String id;

    public FoundPurchaseEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
