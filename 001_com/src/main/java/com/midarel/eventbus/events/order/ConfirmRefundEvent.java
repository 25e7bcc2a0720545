package com.midarel.eventbus.events.order;

/**
 * Posted when the seller answered a refund request: agree true, refuse false.
 */
public class ConfirmRefundEvent {

    private boolean agree;

    public ConfirmRefundEvent(boolean agree) {
        this.agree = agree;
    }

    public boolean isAgree() {
        return agree;
    }
}
