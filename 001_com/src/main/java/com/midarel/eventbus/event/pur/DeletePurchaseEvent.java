package com.midarel.eventbus.event.pur;

/**
 * Posted when a purchase was deleted; carries its id.
 */
public class DeletePurchaseEvent {

    private String id;

    public DeletePurchaseEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
