/*
 * Implements IGdt with empty method bodies, so every call does nothing.
 */
package com.midarel.login.ui.register;

public class Gdt implements IGdt {

    @Override
    public void initGdt() {
    }

    @Override
    public void registerGdt(String uuid) {
    }

    @Override
    public void logAction() {
    }
}
