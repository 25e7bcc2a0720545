/*
 * Base type for upload requests: each subclass supplies its own form fields, and getUserAuth
 * encrypts the cached user id joined as "<id>|null|app" with the model code, returning an empty
 * string on any exception.
 */
package com.midarel.lib.net.http.upload.model;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.utils.APIDesUtils;

import java.util.Map;

/**
 * 上传文件
 */
public abstract class UploadFile {
	public String desc = "暂无描述";
	public String uri;

	public abstract Map<String, String> getUploadParamMap();
	protected String getUserAuth(String modelCode) {
		try {
			String desStr = CacheDataManager.getInstance().getUserId() + "|null|app";
			APIDesUtils apiDesUtils = new APIDesUtils();
			return apiDesUtils.encrypt(desStr, modelCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return  "";
	}
}
