package com.midarel.eventbus.events.order;

/**
 * Posted when the address list changed; tells whether it is now empty.
 */
public class AddressIsZeroEvent {

    private boolean zero;

    public AddressIsZeroEvent(boolean zero) {
        this.zero = zero;
    }

    public boolean isZero() {
        return zero;
    }
}
