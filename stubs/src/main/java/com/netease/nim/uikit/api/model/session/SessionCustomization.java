// Stand-in for NetEase NIM UIKit: per-session settings of the chat screen (travels in the start intent).
package com.netease.nim.uikit.api.model.session;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    /** Whether the input bar offers the sticker (emoji) button. */
    public boolean withSticker;
    /** Extra actions of the input panel's "+" page. */
    public ArrayList<BaseAction> actions;
    /** Buttons on the right of the chat screen's tool bar. */
    public ArrayList<OptionsButton> buttons;

    /** A tool bar button: its icon, and what a tap on it does with the session. */
    public abstract static class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(Context context, View view, String sessionId);
    }
}
