package com.midarel.eventbus.event;

/**
 * Posted when the signed-in user's type (buyer or seller) changed; screens that show it reload.
 */
public class ChangeUserTypeEvent {

}
