package com.midarel.eventbus.events.order;

/**
 * Posted when an order was paid; carries its id, or null when the payer does not know it.
 */
public class PayOrderEvent {

    private String orderId;

    public PayOrderEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

}
