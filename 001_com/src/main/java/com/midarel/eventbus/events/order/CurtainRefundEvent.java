package com.midarel.eventbus.events.order;

/**
 * Posted when a curtain order's refund changed.
 */
public class CurtainRefundEvent {

}
