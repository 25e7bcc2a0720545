package com.midarel.eventbus.event.pur;

/**
 * Posted when the user's purchase list changed and should be reloaded.
 */
public class RefreshPurchaseEvent {

}
