/*
 * Carries one withdrawal record as seven string fields, each with a getter and a setter, so
 * amounts, fees, dates and status arrive unparsed and any conversion or validation falls to the
 * caller.
 */
package com.midarel.model.trade.union.withdraw;

/**
 * 取现记录响应结果
 */
public class WithdrawRecordInfo {

	/**
	 * Every field starts as null until its setter runs, and no setter checks, trims or copies its
	 * value.
	 */
	private String amountTransferredId;//取现Id
	private String bankAcctNo;//银行账号
	private String handlingFee;//手续费
	/**
	 * The amount is kept as text like the fee, so any arithmetic on it needs parsing first, for
	 * example into a BigDecimal to avoid binary rounding.
	 */
	private String withdrawAmount;//取现金额
	private String withdrawDate;//取现日期
	private String withdrawNo;//取现流水号
	private String withdrawStatus;//取现状态
	
	public String getAmountTransferredId() {
		return amountTransferredId;
	}
	public void setAmountTransferredId(String amountTransferredId) {
		this.amountTransferredId = amountTransferredId;
	}
	public String getBankAcctNo() {
		return bankAcctNo;
	}
	public void setBankAcctNo(String bankAcctNo) {
		this.bankAcctNo = bankAcctNo;
	}
	public String getHandlingFee() {
		return handlingFee;
	}
	public void setHandlingFee(String handlingFee) {
		this.handlingFee = handlingFee;
	}
	public String getWithdrawAmount() {
		return withdrawAmount;
	}
	public void setWithdrawAmount(String withdrawAmount) {
		this.withdrawAmount = withdrawAmount;
	}
	public String getWithdrawDate() {
		return withdrawDate;
	}
	public void setWithdrawDate(String withdrawDate) {
		this.withdrawDate = withdrawDate;
	}
	public String getWithdrawNo() {
		return withdrawNo;
	}
	public void setWithdrawNo(String withdrawNo) {
		this.withdrawNo = withdrawNo;
	}
	public String getWithdrawStatus() {
		return withdrawStatus;
	}
	public void setWithdrawStatus(String withdrawStatus) {
		this.withdrawStatus = withdrawStatus;
	}
	
}
