package com.midarel.eventbus.events.order;

/**
 * Posted when a refund request was sent; tells whether it succeeded.
 */
public class ApplyRefundSuccessEvent {

    private boolean success;

    public ApplyRefundSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
