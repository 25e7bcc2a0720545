package com.midarel.eventbus.events.order;

import com.midarel.model.trade.ContactInfo;

/**
 * Posted when a delivery address was added or edited; carries it (null when the list changed otherwise).
 */
public class AddAddressEvent {

    private ContactInfo data;

    public AddAddressEvent(ContactInfo data) {
        this.data = data;
    }

    public ContactInfo getData() {
        return data;
    }
}
