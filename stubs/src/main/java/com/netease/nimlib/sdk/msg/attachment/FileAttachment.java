// Stand-in for NetEase NIM SDK: payload of a message that carries a file (image, video, file).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {

    protected String path;
    protected long size;
    protected String displayName;

    public FileAttachment(File file, String displayName) {
        this.path = file == null ? null : file.getAbsolutePath();
        this.size = file == null ? 0 : file.length();
        this.displayName = displayName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The file name's extension without the dot; "" when it has none. */
    public String getExtension() {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot + 1) : "";
    }

    protected void putJson(JSONObject object) throws JSONException {
        object.put("path", path);
        object.put("size", size);
        object.put("name", displayName);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            putJson(object);
        } catch (JSONException e) {
            return "{}";
        }
        return object.toString();
    }
}
