package com.midarel.eventbus.event.pur;

public class RefreshPurchaseEvent {
}
