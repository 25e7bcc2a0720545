package com.midarel.eventbus.event.pur;

/**
 * Posted when the user's purchase subscriptions changed, so the subscribed list reloads.
 */
public class SubscribeEvent {

}
