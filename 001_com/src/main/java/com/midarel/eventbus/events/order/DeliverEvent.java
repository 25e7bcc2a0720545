package com.midarel.eventbus.events.order;

/**
 * Posted when an order was shipped; carries its id.
 */
public class DeliverEvent {

    private String orderId;

    public DeliverEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

}
