/*
 * Customises the chat message screen for exhibition sessions by supplying its own input panel and
 * action list. It tags each outgoing message's remote extension with the stored exhibition id.
 * When messages are parsed, it copies that id from the last message back into preferences. Push
 * text and payload come from ExhibitionPushContentProvider, and activity results carry the session
 * id on to the base class.
 */
package com.midarel.exhibition.ui.chat;

import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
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

public class ExhibitionMessageFragment extends MessageFragment {


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when the launched activity returned no intent. The extra is added before
        // super handles the result.
        if(null != data) {
            data.putExtra("p2pId", sessionId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initInputPanel(Container container) {
        // The panel is created once and reused. Later calls only reload it with the new container
        // and customization, so getActionList is consulted only when the panel is first built.
        if(inputPanel == null) {
            inputPanel = new ExhibitionInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }

    }

    @Override
    protected void appendRemoteExtra(IMMessage message) {
        super.appendRemoteExtra(message);
        // The extension carries two keys: a fixed type marker, and the exhibition id from
        // preferences, which is an empty string when none is stored.
        Map<String, Object> map = new HashMap<>();
        map.put("nim_type", "exhibition");
        map.put("nim_sub_id", SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", ""));
        message.setRemoteExtension(map);
    }

    @Override
    protected void parseRemoteExtra(List<IMMessage> items) {
        super.parseRemoteExtra(items);
        if (items != null && !items.isEmpty()){
            // Only the last item in the list is examined. If it has no extension, or no nim_sub_id
            // key, the stored exhibition id stays unchanged.
            IMMessage iMessage = items.get(items.size() - 1);
            Map<String, Object> remoteExtension = iMessage.getRemoteExtension();
            if(null == remoteExtension || null == remoteExtension.get("nim_sub_id")) return;
            // The exhibition's id is under "nim_sub_id", where appendRemoteExtra puts it.
            SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", (String) remoteExtension.get("nim_sub_id"));
        }
    }

    @Override
    protected void appendPushConfig(IMMessage imMessage) {
        ExhibitionPushContentProvider contentProvider = new ExhibitionPushContentProvider();
        String contentStr = contentProvider.getPushContent(imMessage);
        Map<String, Object> payload = contentProvider.getPushPayload(imMessage);
        // Push content is set only when the provider returns non-empty text, and the payload only
        // when it returns a non-null map. Otherwise the message keeps the push settings it already
        // had.
        if (!TextUtils.isEmpty(contentStr)) {
            imMessage.setPushContent(contentStr);
        }

        if (payload != null) {
            imMessage.setPushPayload(payload);
        }
    }

    @Override
    protected List<BaseAction> getActionList() {
        // The image and video actions always come first, followed by any actions from the
        // customization passed in the fragment arguments.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new NimImageAction());
        actions.add(new NimVideoAction());
        // getArguments must be non-null here. A fragment created without arguments would throw on
        // this line.
        SessionCustomization customizationFromBundle = (SessionCustomization) getArguments().getSerializable("customization");
        if(null != customizationFromBundle && null != customizationFromBundle.actions) {
            actions.addAll(customizationFromBundle.actions);
        }

        return actions;
    }
}
