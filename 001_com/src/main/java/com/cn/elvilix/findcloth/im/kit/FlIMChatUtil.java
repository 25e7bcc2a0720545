/*
 * Opens a one-to-one chat screen for a given user id. Each entry point first asks NimIMChatUtil to
 * fetch the peer's user info. It then builds a fresh SessionCustomization with stickers on and the
 * actions from getActionList, and hands it to FlP2PChatActivity. The three entry points differ
 * only in the start method they use and in whether a Parcelable is passed along.
 */
package com.cn.elvilix.findcloth.im.kit;

import android.content.Context;
import android.os.Parcelable;

import com.cn.elvilix.findcloth.ui.im.FlP2PChatActivity;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.nimbase.util.NimP2PChatUtil;

import java.util.ArrayList;

public class FlIMChatUtil {
    /**
     * Empty body, so calling it has no effect.
     */
    public static void initFlNim() {
    }

    public static void startChat(Context context, String uid) {
        NimIMChatUtil.fetchChatUserInfo(uid);
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        customization.actions = getActionList();
        FlP2PChatActivity.start(context, uid, customization, null);
    }

    /**
     * Same setup as startChat, but launches through startTaskStack instead of start.
     */
    public static void startChatTrack(Context context, String uid) {
        NimIMChatUtil.fetchChatUserInfo(uid);
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        customization.actions = getActionList();

        FlP2PChatActivity.startTaskStack(context, uid, customization, null);
    }

    public static void startChat(Context context, Parcelable parcelable, String uid) {
        NimIMChatUtil.fetchChatUserInfo(uid);
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        // Static flag, so it stays set for every later chat until other code changes it; only this
        // overload sets it.
        NimP2PChatUtil.isIMToast = true;
        customization.actions = getActionList();

        FlP2PChatActivity.start(context, uid, parcelable, customization, null);
    }

    /**
     * Returns a new empty list on each call, so every session built above gets no custom actions.
     */
    public static ArrayList<BaseAction> getActionList() {
        return new ArrayList<>();
    }
}
