package com.midarel.eventbus.event;

/**
 * Result of a WeChat one-time subscribe message request: the scene it was asked for and whether the user agreed.
 */
public class WxSubscribeSucEvent {

    public int scene;
    public boolean isSuc;

}
