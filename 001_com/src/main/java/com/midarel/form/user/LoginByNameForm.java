/*
 * Login by account and password. genePropertyMap adds both values under "loginId" and "password"
 * to the base form's map.
 */
package com.midarel.form.user;

import java.util.HashMap;

/**
 * 账号密码登录
 */
public class LoginByNameForm extends LoginBaseForm {
	private String loginId;
	private String password;

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public HashMap<String, String> genePropertyMap() {
		HashMap<String, String> result = super.genePropertyMap();
		result.put("loginId", loginId);
		// The password goes into the map exactly as set, with no hashing here; a null password
		// becomes a null entry.
		result.put("password", password);
		return result;
	}
}
