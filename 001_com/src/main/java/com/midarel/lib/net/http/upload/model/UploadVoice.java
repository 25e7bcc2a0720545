/*
 * Describes a voice upload from a URI and a model code. It is always flagged as an attachment and
 * sent with the session sign and userAuth, and equality goes by uri as in the picture uploads.
 */
package com.midarel.lib.net.http.upload.model;

import com.midarel.lib.data.CacheDataManager;

import java.util.HashMap;
import java.util.Map;

public class UploadVoice extends UploadFile {
    /**
     * Static, so a single title is shared by every UploadVoice and persists across instances.
     */
    public static String title = "";
    public String modelCode = null;

    public UploadVoice(String uri, String mode) {
        this.uri = uri;
        this.modelCode = mode;
    }

    @Override
    public Map<String, String> getUploadParamMap() {
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("attachFlag", "true");
        paramMap.put("src", "app");
        paramMap.put("modelCode", modelCode);
        paramMap.put("userAuth", getUserAuth(modelCode));
        paramMap.put("ssoSign", CacheDataManager.getInstance().getSsoSign());
        return paramMap;
    }

    @Override
    public int hashCode() {
        return uri == null ? super.hashCode() : uri.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (uri == null || !(obj instanceof UploadVoice)) {
            return super.equals(obj);
        } else {
            return uri.equals(((UploadVoice) obj).uri);
        }
    }
}
