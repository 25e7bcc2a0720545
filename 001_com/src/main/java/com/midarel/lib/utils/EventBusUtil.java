package com.midarel.lib.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers subscribers with the default EventBus, once each.
 */
public class EventBusUtil {

    /**
     * Registers the subscriber unless it already is; a class without @Subscribe methods is left
     * unregistered instead of failing.
     */
    public static void register(Object subscriber) {
        if (subscriber == null || EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        try {
            EventBus.getDefault().register(subscriber);
        } catch (org.greenrobot.eventbus.EventBusException e) {
            e.printStackTrace();
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
