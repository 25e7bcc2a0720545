package com.midarel.eventbus.events;

import com.midarel.manager.config.AppConfigManager;

/**
 * Posted when one of the app's server configurations changed; carries which one.
 */
public class AppConfigChangeEvent {

    private AppConfigManager.AppConfigType type;

    public AppConfigChangeEvent(AppConfigManager.AppConfigType type) {
        this.type = type;
    }

    public AppConfigManager.AppConfigType getType() {
        return type;
    }
}
