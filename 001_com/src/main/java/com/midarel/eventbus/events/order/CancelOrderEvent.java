package com.midarel.eventbus.events.order;

public class CancelOrderEvent {
}
