/*
 * Builds the custom push payload the UI kit attaches to a message, while getPushContent returns
 * null. The payload names the session to open, using the sender's account for P2P and the session
 * id otherwise, and adds the session type and fixed nim_type and nim_sub_type values. It also
 * holds three keyed sections, oppoField, hwField and vivoField, that describe what a tap on the
 * notification should launch.
 */
package com.cn.elvilix.findcloth.ui.im.push;

import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FlPushContentProvider implements CustomPushContentProvider {

    public FlPushContentProvider() {
    }

    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        // A null message yields a null payload, not an empty map.
        if (message == null) {
            return null;
        }

        Map<String, Object> payload = new HashMap<>();
        payload.put("sessionType", message.getSessionType().getValue());
        // For P2P the receiving device opens a chat with the sender, so the sender's account
        // stands in for the session; for example, a message from "a1" gives session="a1" and
        // sessionID="a1".
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            payload.put("session", message.getFromAccount());
            payload.put("sessionID", message.getFromAccount());
        } else {
            payload.put("session", message.getSessionId());
            payload.put("sessionID", message.getSessionId());
        }
        payload.put("nim_type", "app");
        payload.put("nim_sub_type", "findcloth");
        Map<String, Object> oppoField = new HashMap<>();
        // The click section names a launch activity class and carries action_parameters, a JSON
        // string repeating the session fields of the top-level payload.
        oppoField.put("click_action_type", 4);
        oppoField.put("click_action_activity", "com.midarel.tnc.ui.start.StartActivity");
        JSONObject paramsObject = new JSONObject();
        // org.json putOpt skips entries whose value is null, and a JSONException is only printed,
        // leaving whatever fields were already added.
        try {
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                paramsObject.putOpt("session", message.getFromAccount());
                paramsObject.putOpt("sessionID", message.getFromAccount());
            } else {
                paramsObject.putOpt("session", message.getSessionId());
                paramsObject.putOpt("sessionID", message.getSessionId());
            }
            paramsObject.putOpt("sessionType", message.getSessionType().getValue());
            paramsObject.putOpt("nim_type", "app");
            paramsObject.putOpt("nim_sub_type", "findcloth");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        oppoField.put("action_parameters", paramsObject.toString());
        payload.put("oppoField", oppoField);

        // hw

        String sessionUrl = String.format("pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s&nim_type=%s&nim_sub_type=%s",
                message.getSessionType() == SessionTypeEnum.P2P ? message.getFromAccount() : message.getSessionId(),
                message.getSessionType().getValue(),
                "app", "findcloth");
        // The deeplink with sessionID, sessionType, nim_type and nim_sub_type in its query is
        // wrapped in an ACTION_VIEW intent and turned into an intent-scheme URI string, stored as
        // hwField.click_action.intent with type 1.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(sessionUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);
        JSONObject msgObject = new JSONObject();
        JSONObject hwField = new JSONObject();
        try {
            msgObject.putOpt("type", 1)
                    .putOpt("intent", uri);
            hwField.putOpt("click_action", msgObject);
            payload.put("hwField", hwField);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // vivo

        Map<String, Object> vivoField = new HashMap<>();
        // vivoField carries only a fixed classification of 1.
        vivoField.put("classification", 1);
        payload.put("vivoField", vivoField);

        return payload;
    }

    private void setOppoField(HashMap<String, Object> payload) {


    }


}
