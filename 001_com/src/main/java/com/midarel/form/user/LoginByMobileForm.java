/*
 * Adds the one-tap login token to the base form's fields by putting it under "accessToken" in the
 * map from super.genePropertyMap().
 */
package com.midarel.form.user;

import java.util.HashMap;

/**
 * 本机号码一键登录
 */
public class LoginByMobileForm extends LoginBaseForm {
	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	@Override
	public HashMap<String, String> genePropertyMap() {
		HashMap<String, String> result = super.genePropertyMap();
		result.put("accessToken", accessToken);
		return result;
	}
}
