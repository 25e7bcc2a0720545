package com.midarel.eventbus.events.order;

/**
 * Posted when an order was confirmed.
 */
public class ConfirmOrderEvent {

}
