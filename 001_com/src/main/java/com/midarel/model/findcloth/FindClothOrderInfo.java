/*
 * Carries one cloth-finding order as the client shows it, with nearly every value kept as a
 * string. Two derived getters turn processType into display text: one gives a status label and the
 * other gives the caption above the price. Three getters replace a null with a default: getCode,
 * getGoodPrice and getOrderReceiveId. getCode and getGoodPrice also write that default back into
 * the field, while getOrderReceiveId leaves its field null.
 */
package com.midarel.model.findcloth;

import com.midarel.model.img.ImageInfo;
import com.midarel.util.common.StringUtil;

public class FindClothOrderInfo {
	private String broAccid ;//接单大师机构帐号
	private String newTradeReceiveId;//接单ID
	private String buyAmount;//购买量
	private String buyUnit ;//购买单位
	private String competeMessage;//竞标信息
	private String competeResult;//竞标结果
	private String countTime;//倒计时
	private String days;//距过期时间
	private String expressFlag;//快递标记
	private String findOrderId ;//找布订单id
	private String goodPrice;//实付款（产品购买款+大师服务费+快递费）
	private String goodRequire;//交易产品要求
	private String newFlag;//新单标记
	private String orderNo;//订单编号
	private String tradeContent;//交易产品
	private ImageInfo tradeImageNum;//图片参数
	private String tradeInfoStatus; //交易信息状态
	private String tradeOrderId; //交易ID
	private String tradeOrderNo; //交易编号
	private String validDate; //合同有效期时间
	/**
	 * Holds the raw operation states for the trade; this class does nothing with them beyond
	 * storing and returning the array.
	 */
	private String[] buttons;//交易操作状态
	/**
	 * Drives both getOrderProcessStr and getOrderPayHintStr, so any new process code needs a case
	 * in each of them.
	 */
	private String processType;
	private String orderReceiveId;
	private String virtualMobile;
	private String code;

	public String getVirtualMobile() {
		return virtualMobile;
	}

	public void setVirtualMobile(String virtualMobile) {
		this.virtualMobile = virtualMobile;
	}

	/**
	 * Replaces a null code with "" and stores it, so after the first call the field itself is no
	 * longer null.
	 */
	public String getCode() {
		if (code == null)
			code = "";
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Maps the process code to a Chinese status label, for example "to_be_payed" gives "待付款" and
	 * "canceled" gives "已取消". A blank or unrecognised code gives "", so callers never receive
	 * null.
	 */
	public String getOrderProcessStr() {

		// The blank check must come first, because a switch on a null String throws
		// NullPointerException.
		if(StringUtil.isBlank(this.processType)){
			return "";
		}

		switch (this.processType){
			case "to_be_matched":
				return "待匹配";
			case "to_be_confirmed":
				return "待确认";
			case "to_be_received":
				return "派单中";
			case "to_be_payed":
				return "待付款";
			case "to_be_judged":
				return "待评价";
			case "judged":
				return "已评价";
			case "completed":
				return "已完成";
			case "canceled":
				return "已取消";
			default:
				return "";
		}
	}

	/**
	 * Chooses the caption shown with the price. Only "judged", "to_be_judged" and "completed" give
	 * "实付款". Every other non-blank code, including the two listed cases, falls to "订单完成后付款", and a
	 * blank code gives "".
	 */
	public String getOrderPayHintStr() {
		if(StringUtil.isBlank(this.processType)){
			return "";
		}
		switch (this.processType){
			case "to_be_received":
			case "to_be_payed":
				return "订单完成后付款";
			case "judged":
			case "to_be_judged":
			case "completed":
				return "实付款";
			default:
				return "订单完成后付款";
		}
	}

	/**
	 * Returns "" for a null id without storing it, unlike getCode, so the field can still be null.
	 */
	public String getOrderReceiveId() {
		return orderReceiveId == null ? "" : orderReceiveId;
	}

	public void setOrderReceiveId(String orderReceiveId) {
		this.orderReceiveId = orderReceiveId;
	}

	public String getBroAccid() {
		return broAccid;
	}

	public void setBroAccid(String broAccid) {
		this.broAccid = broAccid;
	}

	public String getNewTradeReceiveId() {
		return newTradeReceiveId;
	}

	public void setNewTradeReceiveId(String newTradeReceiveId) {
		this.newTradeReceiveId = newTradeReceiveId;
	}

	public String getBuyAmount() {
		return buyAmount;
	}
	public void setBuyAmount(String buyAmount) {
		this.buyAmount = buyAmount;
	}
	public String getBuyUnit() {
		return buyUnit;
	}
	public void setBuyUnit(String buyUnit) {
		this.buyUnit = buyUnit;
	}
	public String getCompeteMessage() {
		return competeMessage;
	}
	public void setCompeteMessage(String competeMessage) {
		this.competeMessage = competeMessage;
	}
	public String getCompeteResult() {
		return competeResult;
	}
	public void setCompeteResult(String competeResult) {
		this.competeResult = competeResult;
	}
	public String getCountTime() {
		return countTime;
	}
	public void setCountTime(String countTime) {
		this.countTime = countTime;
	}
	public String getDays() {
		return days;
	}
	public void setDays(String days) {
		this.days = days;
	}
	public String getExpressFlag() {
		return expressFlag;
	}
	public void setExpressFlag(String expressFlag) {
		this.expressFlag = expressFlag;
	}
	public String getFindOrderId() {
		return findOrderId;
	}
	public void setFindOrderId(String findOrderId) {
		this.findOrderId = findOrderId;
	}
	/**
	 * A null price becomes "0" and is stored back, so the displayed amount defaults to zero rather
	 * than null.
	 */
	public String getGoodPrice() {
		if(goodPrice == null)
			goodPrice = "0";
		return goodPrice;
	}
	public void setGoodPrice(String goodPrice) {
		this.goodPrice = goodPrice;
	}
	public String getGoodRequire() {
		return goodRequire;
	}
	public void setGoodRequire(String goodRequire) {
		this.goodRequire = goodRequire;
	}
	public String getNewFlag() {
		return newFlag;
	}
	public void setNewFlag(String newFlag) {
		this.newFlag = newFlag;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getTradeContent() {
		return tradeContent;
	}
	public void setTradeContent(String tradeContent) {
		this.tradeContent = tradeContent;
	}
	public ImageInfo getTradeImageNum() {
		return tradeImageNum;
	}
	public void setTradeImageNum(ImageInfo tradeImageNum) {
		this.tradeImageNum = tradeImageNum;
	}
	public String getTradeInfoStatus() {
		return tradeInfoStatus;
	}
	public void setTradeInfoStatus(String tradeInfoStatus) {
		this.tradeInfoStatus = tradeInfoStatus;
	}
	public String getTradeOrderId() {
		return tradeOrderId;
	}
	public void setTradeOrderId(String tradeOrderId) {
		this.tradeOrderId = tradeOrderId;
	}
	public String getTradeOrderNo() {
		return tradeOrderNo;
	}
	public void setTradeOrderNo(String tradeOrderNo) {
		this.tradeOrderNo = tradeOrderNo;
	}
	public String getValidDate() {
		return validDate;
	}
	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}
	public String[] getButtons() {
		return buttons;
	}
	public void setButtons(String[] buttons) {
		this.buttons = buttons;
	}
	public String getProcessType() {
		return processType;
	}
	public void setProcessType(String processType) {
		this.processType = processType;
	}
}
