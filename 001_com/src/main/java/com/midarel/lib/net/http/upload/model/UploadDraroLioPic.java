/*
 * Describes a picture search request for the uploader. It holds either a URI or a Bitmap plus
 * optional search filters, and getUploadParamMap turns these into form fields, adding a timestamp
 * and an encrypted userAuth derived from that timestamp. Equality and hashing go by uri, so two
 * instances with the same URI count as one upload.
 */
package com.midarel.lib.net.http.upload.model;

import android.graphics.Bitmap;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.utils.APIDesUtils;

import java.util.HashMap;
import java.util.Map;

public class UploadDraroLioPic extends UploadFile {

    private Bitmap bitmap = null;
    private String picUrl = null;
    private String cate = null;
    private String indexType = null;
    private String keyword;
    /**
     * Default result count, sent as totalcount unless setTotalcount replaces it; a null passed to
     * the setter is put into the map as a null value.
     */
    private String totalcount = "30";
    private String deviceId;
    private String uid;
    private String isProductsId;
    public UploadDraroLioPic(String uri) {
        this.uri = uri;
    }
    public UploadDraroLioPic(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public String getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(String totalcount) {
        this.totalcount = totalcount;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIsProductsId() {
        return isProductsId;
    }

    public void setIsProductsId(String isProductsId) {
        this.isProductsId = isProductsId;
    }
    public void setIndexType(String indexType){
        this.indexType=indexType;
    }
    public String getIndexType(){
        return indexType;
    }
    @Override
    public int hashCode() {
        // With no uri, the identity hash from Object is used, which matches the fallback in equals
        // below.
        return uri == null ? super.hashCode() : uri.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null uri here or a different type falls back to identity; otherwise two instances
        // match when their uri strings are equal, so a set uri never equals one that is null.
        if (uri == null || !(obj instanceof UploadDraroLioPic)) {
            return super.equals(obj);
        } else {
            return uri.equals(((UploadDraroLioPic) obj).uri);
        }
    }

    @Override
    public Map<String, String> getUploadParamMap() {
        Map<String, String> paramMap = new HashMap<String, String>();
        // Optional filters are added only when non-null and non-empty, and keyword goes out under
        // the key name.
        if (cate != null && !cate.isEmpty()) {
            paramMap.put("cate", cate);
        }
        if (indexType != null && !indexType.isEmpty()) {
            paramMap.put("indexType", indexType);
        }
        if (keyword != null && !keyword.isEmpty()) {
            paramMap.put("name", keyword);
        }
        if (picUrl != null && !picUrl.isEmpty()) {
            paramMap.put("picurl", picUrl);
        }
        // One timestamp feeds both ts and the encrypted userAuth, so both fields are built from
        // the same value.
        long ts = System.currentTimeMillis();
        paramMap.put("ts", ts + "");
        APIDesUtils apiDesUtils = null;
        try {
            apiDesUtils = new APIDesUtils();
            paramMap.put("userAuth", apiDesUtils.encryptPic("YOUR_PIC_SEARCH_KEY", ts + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        paramMap.put("totalcount", this.totalcount);
        paramMap.put("channel", NetConstManager.getNetConst().getAppRs());
        // deviceId is put even when null, since HashMap accepts null values, while uid is added
        // only when set.
        paramMap.put("deviceId",this.deviceId);
        paramMap.put("productsDataType","list");
        if(uid!=null){
            paramMap.put("uid",uid);
        }
        return paramMap;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
