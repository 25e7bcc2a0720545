/*
 * Holds the notify mobile number of a withdrawal account as a plain string, with one getter and
 * one setter.
 */
package com.midarel.model.trade.union.withdraw;

/**
 * 取现账户信息对象
 */
public class WithdrawAccountInfo {
	 private String tranNotifyMobile;//通知手机

	public String getTranNotifyMobile() {
		return tranNotifyMobile;
	}

	public void setTranNotifyMobile(String tranNotifyMobile) {
		this.tranNotifyMobile = tranNotifyMobile;
	}
	
}
