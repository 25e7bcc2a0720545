/*
 * Describes an image upload, built from a URI with a model code and an optional image code, or
 * from a Bitmap. It builds the form fields together with the session sign and the userAuth from
 * UploadFile. Equality and hashing go by uri, so instances built from a Bitmap compare by
 * identity.
 */
package com.midarel.lib.net.http.upload.model;

import android.graphics.Bitmap;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class UploadPic extends UploadFile {

    private String modelCode = null;
    private String imgCode = null;
    private Bitmap bitmap = null;
    private String attachFlag = null;
    private String uid = null;
    /**
     * Zero by default and always sent, so an unset album goes out as "0".
     */
    private int albumId = 0;
    private boolean isPrivate = false;

    public UploadPic(String uri, String modelCode) {
        this.uri = uri;
        this.modelCode = modelCode;
        this.isPrivate = false;
    }

    public UploadPic(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.isPrivate = false;
    }

    public UploadPic(String uri, String modelCode, String imgCode) {
        this.uri = uri;
        this.modelCode = modelCode;
        this.imgCode = imgCode;
        this.isPrivate = false;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getImgCode() {
        return imgCode;
    }

    public String getAttachFlag() {
        return attachFlag;
    }

    public void setAttachFlag(String attachFlag) {
        this.attachFlag = attachFlag;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    @Override
    public int hashCode() {
        return uri == null ? super.hashCode() : uri.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Falls back to identity when this uri is null or obj is not an UploadPic; a set uri never
        // equals one that is null.
        if (uri == null || !(obj instanceof UploadPic)) {
            return super.equals(obj);
        } else {
            return uri.equals(((UploadPic) obj).uri);
        }
    }

    @Override
    public Map<String, String> getUploadParamMap() {
        Map<String, String> paramMap = new HashMap<String, String>();
        // uid is added only when CommonUtils.isNotBlank accepts it, while attachFlag only has to
        // be non-null, so an empty flag is still sent.
        if (CommonUtils.isNotBlank(uid)) {
            paramMap.put("uid", uid);
        }
        paramMap.put("albumId", "" + albumId);
        paramMap.put("src", "app");
        paramMap.put("ssoSign", CacheDataManager.getInstance().getSsoSign());
        // The Bitmap constructor leaves modelCode null, and that null is then both sent and passed
        // to getUserAuth.
        paramMap.put("modelCode", modelCode);
        paramMap.put("userAuth", getUserAuth(modelCode));
        if (attachFlag != null) {
            paramMap.put("attachFlag", attachFlag);
        }
        // Private uploads add storeCode 110; public ones send no storeCode at all.
        if (isPrivate) {
            paramMap.put("storeCode", "110");
        }
        return paramMap;
    }
}
