/*
 * Third-party login. genePropertyMap adds the unionid under "unionid" to the map from the base
 * form's genePropertyMap().
 */
package com.midarel.form.user;

import java.util.HashMap;

/**
 * 第三方账号（微信、微博、抖音）登录，按 unionid 识别
 */
public class LoginByWxForm extends LoginBaseForm {
	private String unionid;

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	@Override
	public HashMap<String, String> genePropertyMap() {
		HashMap<String, String> result = super.genePropertyMap();
		result.put("unionid", unionid);
		return result;
	}
}
