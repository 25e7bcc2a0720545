/*
 * Serializable search criteria for purchase listings: category code, keyword, textile filter and
 * spin flag. Fields are stored and returned as set, with no validation.
 */
package com.midarel.model.purchase;

import java.io.Serializable;

public class PurchaseSearchForm implements Serializable{
	private String cateCode;
	/**
	 * A real boolean here, whereas purchase records keep the textile flag as a string.
	 */
	private boolean textileFlag;
	private String keyword;
	/**
	 * Starts at -1 rather than 0, so a form whose spin flag was never set can be told apart from
	 * one set to 0.
	 */
	private int spinFlag = -1;
	public String getCateCode() {
		return cateCode;
	}
	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}
	public boolean isTextileFlag() {
		return textileFlag;
	}
	public void setTextileFlag(boolean textileFlag) {
		this.textileFlag = textileFlag;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public int getSpinFlag() {
		return spinFlag;
	}
	public void setSpinFlag(int spinFlag) {
		this.spinFlag = spinFlag;
	}
}
