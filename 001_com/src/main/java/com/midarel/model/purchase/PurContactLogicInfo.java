/*
 * Carries the contact details and payment outcome for reaching a trade's publisher. payWay holds
 * one of the string constants declared here, although the setter does not check it.
 */
package com.midarel.model.purchase;

public class PurContactLogicInfo {

	private String company;

	/**
	 * Turns a null company into an empty string; the other getters return null unchanged.
	 */
	public String getCompany() {
		if (company == null) {
			return "";
		}
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	private String callTelphone;

	public String getCallTelphone() {
		return callTelphone;
	}

	public void setCallTelphone(String callTelphone) {
		this.callTelphone = callTelphone;
	}

	private String tradeContactor;

	public String getTradeContactor() {
		return tradeContactor;
	}

	public void setTradeContactor(String tradeContactor) {
		this.tradeContactor = tradeContactor;
	}

	private String cost;// 消耗费用

	public String getCost() {
		return cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	private String memberType;

	public String getMemberType() {
		return memberType;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	/**
	 * Expected to hold one of the PAY_WAY_ constants below, but any string is accepted.
	 */
	private String payWay;// 支付方式

	/**
	 * These constants are plain string codes compared by value, so their text must match what the
	 * data source sends.
	 */
	public static final String PAY_WAY_BALANCE = "pay_way_balance";// 金币数
	
	public static final String PAY_WAY_BALANCE_NOT_ENOUGH = "balance_not_enough";// 金币不足
	
	public static final String PAY_WAY_OPEN_SHOP = "open_shop";
	
	public static final String PAY_WAY_FREE_NOT_ENOUGH = "free_not_enough";// 免费次数不足
	
	public static final String PAY_WAY_FREE = "pay_way_free";// 免费次数
	
	public static final String PAY_WAY_ORDER_FINISH = "order_finished";
	
	/**
	 * 联系成功
	 */
	public static final String PAY_WAY_CONTACT_SUCCESS = "contact_success"; 
	

	public String getPayWay() {
		return payWay;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	/**
	 * Stored as a string flag; this class does not interpret it.
	 */
	private String showContactor;// 是否显示联系电话

	public String getShowContactor() {
		return showContactor;
	}

	public void setShowContactor(String showContactor) {
		this.showContactor = showContactor;
	}

	private String infoUrl;

	public String getInfoUrl() {
		return infoUrl;
	}

	public void setInfoUrl(String infoUrl) {
		this.infoUrl = infoUrl;
	}

}
