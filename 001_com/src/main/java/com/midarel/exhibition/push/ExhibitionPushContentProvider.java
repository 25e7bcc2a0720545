package com.midarel.exhibition.push;

import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.nimbase.model.NimTypeInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push payload of exhibition messages, P2P and team alike. Besides the session it carries
 * nim_type "exhibition" and nim_sub_id (the exhibition id), which QfcPushMessageHandler and
 * StartActivity read to open the exhibition chat when the notification is tapped.
 */
public class ExhibitionPushContentProvider implements CustomPushContentProvider {

    @Override
    public String getPushContent(IMMessage message) {
        // null keeps the SDK's default push text.
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        if (message == null) {
            return null;
        }
        // A P2P session is the sender's account on the receiving side; a team session is the
        // team id.
        String sessionId = message.getSessionType() == SessionTypeEnum.P2P ? message.getFromAccount() : message.getSessionId();
        String exhibitionId = getExhibitionId(message);

        HashMap<String, Object> payload = new HashMap<>();
        payload.put("sessionType", message.getSessionType().getValue());
        payload.put("session", sessionId);
        payload.put("sessionID", sessionId);
        payload.put("nim_type", NimTypeInfo.NIM_TYPE_EXHIBITION);
        payload.put("nim_sub_id", exhibitionId);

        // oppo: start the app with the session in its parameters
        Map<String, Object> oppoParam = new HashMap<>();
        oppoParam.put("click_action_type", 4);
        oppoParam.put("click_action_activity", "com.midarel.tnc.ui.start.StartActivity");
        JSONObject parameters = new JSONObject();
        try {
            parameters.putOpt("sessionID", sessionId);
            parameters.putOpt("sessionType", String.valueOf(message.getSessionType().getValue()));
            parameters.putOpt("nim_type", NimTypeInfo.NIM_TYPE_EXHIBITION);
            parameters.putOpt("nim_sub_id", exhibitionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        oppoParam.put("action_parameters", parameters.toString());
        oppoParam.put("channel_id", "tnc_channel_nim_01");
        payload.put("oppoField", oppoParam);

        // huawei: a deep link that StartActivity reads by its query parameters
        String uri = String.format("pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s&nim_type=%s&nim_sub_id=%s",
                sessionId, message.getSessionType().getValue(), NimTypeInfo.NIM_TYPE_EXHIBITION, exhibitionId);
        Intent intentUri = new Intent(Intent.ACTION_VIEW);
        intentUri.setData(Uri.parse(uri));
        intentUri.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        JSONObject clickAction = new JSONObject();
        JSONObject msg = new JSONObject();
        try {
            clickAction.putOpt("type", 1).putOpt("intent", intentUri.toUri(Intent.URI_INTENT_SCHEME));
            msg.putOpt("click_action", clickAction);
            msg.putOpt("category", "IM");
            payload.put("hwField", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // vivo: message classification
        Map<String, Object> vivoField = new HashMap<>();
        vivoField.put("classification", 1);
        payload.put("vivoField", vivoField);

        return payload;
    }

    /**
     * The nim_sub_id the message carries, else the exhibition the user is in.
     */
    private String getExhibitionId(IMMessage message) {
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension != null && remoteExtension.get("nim_sub_id") != null) {
            return String.valueOf(remoteExtension.get("nim_sub_id"));
        }
        return SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", "");
    }
}
