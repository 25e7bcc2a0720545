/*
 * Carries one flag telling receivers whether an unread count was changed.
 */
package com.midarel.nimbase.ui.input;

public class InputDraftEvent {
    public boolean unreadChanged; // 是否修改了未读数

    public InputDraftEvent(boolean unreadChanged) {
        this.unreadChanged = unreadChanged;
    }
}
