package com.midarel.eventbus.events.order;

/**
 * Posted when the account's balance changed (e.g. after a withdrawal) and should be reloaded.
 */
public class RefreshAccountEvent {

}
