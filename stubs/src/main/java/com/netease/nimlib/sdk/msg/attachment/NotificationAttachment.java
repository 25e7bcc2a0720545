// Stand-in for NetEase NIM SDK: payload of a team notification (members invited/removed, member left, team changed).
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NotificationAttachment implements MsgAttachment {

    private final NotificationType type;
    private final ArrayList<String> targets;
    /** For UpdateTeam: the changed field's name and its new value. */
    private final String updatedField;
    private final String updatedValue;

    public NotificationAttachment(NotificationType type, List<String> targets, String updatedField, String updatedValue) {
        this.type = type;
        this.targets = targets == null ? new ArrayList<String>() : new ArrayList<>(targets);
        this.updatedField = updatedField;
        this.updatedValue = updatedValue;
    }

    public NotificationType getType() {
        return type;
    }

    /** Accounts the notification is about (invited or removed members). */
    public ArrayList<String> getTargets() {
        return targets;
    }

    public String getUpdatedField() {
        return updatedField;
    }

    public String getUpdatedValue() {
        return updatedValue;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            object.put("type", type.name());
            object.put("targets", new JSONArray(targets));
            if (updatedField != null) {
                object.put("field", updatedField);
                object.put("value", updatedValue);
            }
        } catch (JSONException e) {
            return "{}";
        }
        return object.toString();
    }
}
