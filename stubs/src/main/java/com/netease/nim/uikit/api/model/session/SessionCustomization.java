// Stand-in for NetEase NIM UIKit: per-session settings of the chat screen (travels in the start intent).
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    /** Whether the input bar offers the sticker (emoji) button. */
    public boolean withSticker;
    /** Extra actions of the input panel's "+" page. */
    public ArrayList<BaseAction> actions;
}
