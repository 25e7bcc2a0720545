/*
 * Declares three hooks: setup, a registration notice taking a string, and action logging.
 */
package com.midarel.login.ui.register;

public interface IGdt {
    void initGdt();

    void registerGdt(String mobile);

    void logAction();
}
