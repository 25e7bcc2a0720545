package com.midarel.eventbus.events.order;

/**
 * Posted when the buyer confirmed receipt of an order.
 */
public class ConfirmRevEvent {

}
