package com.midarel.eventbus.events.order;

/**
 * Posted when a refund request was withdrawn.
 */
public class CancelRefundEvent {

}
