/*
 * Adds the phone login id and the SMS code to the shared login fields.
 */
package com.midarel.form.user;

import java.util.HashMap;

/**
 * 短信验证码登录
 */
public class LoginBySmsForm extends LoginBaseForm {
	private String loginId;
	private String smsCode;

	public String getLoginId() {
		return loginId;
	}
	
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	
	public String getSmsCode() {
		return smsCode;
	}
	
	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	@Override
	public HashMap<String,String> genePropertyMap(){
		// Starts from the base map, which is new on each call, then puts loginId and smsCode even
		// when they are null.
		HashMap<String,String> result = super.genePropertyMap();
		result.put("loginId", loginId);
		result.put("smsCode", smsCode);
		return result;
	}
}
