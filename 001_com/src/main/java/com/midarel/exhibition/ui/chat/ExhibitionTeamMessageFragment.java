/*
 * Adapts the team message screen for exhibitions. Outgoing messages are tagged with the current
 * exhibition, and loaded history updates which exhibition that is. Push text comes from
 * ExhibitionPushContentProvider, and the input panel offers image and video before any passed-in
 * actions. The exhibition id travels through the shared preference key exhibitionId:
 * parseRemoteExtra writes it and appendRemoteExtra reads it.
 */
package com.midarel.exhibition.ui.chat;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.exhibition.push.ExhibitionPushContentProvider;
import com.midarel.exhibition.ui.chat.widget.ExhibitionInputPanel;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.nimbase.ui.action.NimImageAction;
import com.midarel.nimbase.ui.action.NimVideoAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExhibitionTeamMessageFragment extends TeamMessageFragment {

    @Override
    protected void appendRemoteExtra(IMMessage message) {
        super.appendRemoteExtra(message);
        // Each outgoing message gets nim_type "exhibition" and nim_sub_id from the stored id, or
        // an empty string if none is stored; ExhibitionRecentContactsFragment filters chats by
        // these two keys.
        Map<String, Object> param = new HashMap<>();
        param.put("nim_type", "exhibition");
        param.put("nim_sub_id", SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));
        message.setRemoteExtension(param);
    }

    @Override
    protected void parseRemoteExtra(List<IMMessage> messages) {
        super.parseRemoteExtra(messages);
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // 取最后一条消息判定的展会
        IMMessage message = messages.get(messages.size() - 1);
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // Only the last message of the batch counts. If it has no extension or no nim_sub_id, the
        // stored id stays unchanged.
        if (remoteExtension == null || remoteExtension.get("nim_sub_id") == null) {
            return;
        }
        SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", (String) remoteExtension.get("nim_sub_id"));
    }

    @Override
    protected void appendPushConfig(IMMessage message) {
        // The base method is not called. Push content is set only when non-empty and the payload
        // only when non-null, so either may stay unset.
        CustomPushContentProvider customConfig = new ExhibitionPushContentProvider();
        String pushContent = customConfig.getPushContent(message);
        Map<String, Object> pushPayload = customConfig.getPushPayload(message);

        if (!TextUtils.isEmpty(pushContent)) {
            message.setPushContent(pushContent);
        }
        if (pushPayload != null) {
            message.setPushPayload(pushPayload);
        }
    }

    @Override
    protected void initInputPanel(Container container) {
        // The panel is built once with the action list; later calls reload that same panel with
        // the new container and customization.
        if (inputPanel == null) {
            inputPanel = new ExhibitionInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
    }


    @Override
    protected List<BaseAction> getActionList() {
        // Image and video always come first, followed by any actions from the customization that
        // the activity passed in through its launch extras.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new NimImageAction());
        actions.add(new NimVideoAction());
        final SessionCustomization customization = (SessionCustomization) getArguments().getSerializable("customization");
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

}
