/*
 * Carries a category code, search keyword and attribute-information string for a search, as a
 * plain bean with no validation; each field is null until set.
 */
package com.midarel.form.pro.hyhg;

public class HyhgSearchForm {
	private String cateCode; // 类别编码
	private String keyword; // 检索关键字
	private String pvids; // 属性信息

	public String getCateCode() {
		return cateCode;
	}

	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getPvids() {
		return pvids;
	}

	public void setPvids(String pvids) {
		this.pvids = pvids;
	}
}
