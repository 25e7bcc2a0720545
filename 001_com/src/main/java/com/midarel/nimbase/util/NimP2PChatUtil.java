/*
 * Opens the one-to-one chat screen, whose class is looked up through the router path
 * "/nim_common/nim_pp_chat". Every entry point builds the same intent: the chat account, the
 * customization and, if given, an anchor message as extras. One starts the screen directly, one
 * starts it on top of its declared parent activities, and one also attaches a Parcelable and
 * reuses a running instance.
 */
package com.midarel.nimbase.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.app.TaskStackBuilder;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.route.arouter.ARouterHelper;

public class NimP2PChatUtil {

    public static boolean isIMToast = false;


    /**
     * 启动单聊界面
     *
     * @param context       上下文
     * @param id            聊天对象帐号
     * @param customization 聊天界面定制参数 {@link SessionCustomization}
     * @param anchor        活动锚点消息，标记第一次看到的消息 {@link IMMessage}
     */
    public static void startNimP2PChatActivity(Context context, String id, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", id);
        intent.putExtra("customization", customization);
        // The "anchor" extra is added only when an anchor is given, so the chat screen sees no
        // such key otherwise.
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, ARouterHelper.getActivityClazz("/nim_common/nim_pp_chat"));
        // If the chat screen is already in the task, the activities above it are closed instead of
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startTaskStack(Context context, String id, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", id);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, ARouterHelper.getActivityClazz("/nim_common/nim_pp_chat"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Starts the parent activities declared for the chat screen together with it, so Back
        // leads to that parent.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addParentStack(ARouterHelper.getActivityClazz("/nim_common/nim_pp_chat"));
        taskStackBuilder.addNextIntent(intent);
        taskStackBuilder.startActivities();
    }

    public static void startNimP2PChatActivity(Context context, String userAccId, Parcelable param, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", userAccId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        Bundle bundle = new Bundle();
        // The chat screen must read this value back under exactly this key string.
        bundle.putParcelable("com/elvilix/module/info", param);
        intent.putExtras(bundle);

        intent.setClass(context, ARouterHelper.getActivityClazz("/nim_common/nim_pp_chat"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Together with CLEAR_TOP, a chat instance brought to the top gets this intent through
        // onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
