/*
 * Supplies the custom push payload attached to outgoing messages. getPushContent returns null, so
 * the notification body is left to the default. getPushPayload always records the numeric session
 * type, but only P2P messages also get the sender account under "session" and "sessionID" plus
 * per-channel click settings. Because QfcPushMessageHandler needs both "session" and
 * "sessionType", a team message's payload, which lacks "session", makes that handler return false
 * when tapped.
 */
package com.midarel.nimbase.push;

import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This sample demonstrates how set the message body for the push notification.
 */
public class QfcPushContentProvider implements CustomPushContentProvider {

    @Override
    public String getPushContent(IMMessage message) {
        return null;  //客户可根据自己的要求，设置推送文案
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        if (message == null) {
            return null;
        }
        HashMap<String, Object> payload = new HashMap<>();

        // 会话类型
        payload.put("sessionType", message.getSessionType().getValue());

        if (message.getSessionType() == SessionTypeEnum.P2P) {
            // The sender account is the session id here because, for a P2P message, the recipient
            // opens the chat with the sender.
            payload.put("session", message.getFromAccount()); // 会话 ID
            payload.put("sessionID", message.getFromAccount()); // 会话 ID

            // 配置 oppo 推送信道设置
            Map<String, Object> oppoParam = new HashMap<>();
            // 客户端行为
            oppoParam.put("click_action_type", 4); // 4 代表应用启动
            oppoParam.put("click_action_activity", "com.midarel.tnc.ui.start.StartActivity");

            //自定义keyvalue值，可用于页面跳转
            JSONObject parameters = new JSONObject();
            try {
                //携带跳转至会话页面的必要参数，以便离线推送点击回到app进入会话页面
                parameters.putOpt("sessionID", message.getFromAccount());
                parameters.putOpt("sessionType", SessionTypeEnum.P2P);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON is stored as a string, not as a nested object, under action_parameters.
            oppoParam.put("action_parameters", parameters.toString());
            oppoParam.put("channel_id", "tnc_channel_nim_01");
            payload.put("oppoField", oppoParam);

            // 配置 华为推送 必要数据
            String uri = String.format("pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s",
                    message.getFromAccount(), SessionTypeEnum.P2P);
            Intent intentUri = new Intent(Intent.ACTION_VIEW);
            intentUri.setData(Uri.parse(uri));
            intentUri.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // URI_INTENT_SCHEME turns the whole VIEW intent, including its data URI and CLEAR_TOP
            // flag, into one "intent:" string that the Huawei click action can carry.
            String intentSelfHW = intentUri.toUri(Intent.URI_INTENT_SCHEME);

            JSONObject clickAction = new JSONObject();
            JSONObject msg = new JSONObject();
            try {
                // Type 1 is paired with the serialized intent string built above.
                clickAction.putOpt("type", 1).putOpt("intent", intentSelfHW);
                msg.putOpt("click_action", clickAction);
                msg.putOpt("category", "IM");
                // 设置华为厂商通道
                payload.put("hwField", msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 配置 VIVO 推送 必要数据
            Map<String, Object> vivoField = new HashMap<>();
            // 设置厂商消息分类
            vivoField.put("classification", 1);
            payload.put("vivoField", vivoField);
        }

        return payload;
    }

    private void setOppoField(HashMap<String, Object> payload) {
    }
}
