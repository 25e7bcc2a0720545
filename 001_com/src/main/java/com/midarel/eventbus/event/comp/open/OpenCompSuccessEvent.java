package com.midarel.eventbus.event.comp.open;

/**
 * Posted when opening a shop succeeded.
 */
public class OpenCompSuccessEvent {

}
