/*
 * Holds a search window as start and end time strings plus a payPayeeSign value, with plain
 * accessors; the bean parses nothing and does not compare start with end.
 */
package com.midarel.form.trade;

public class SearchFinancialForm {
	String startTimes;
	String endTimes;
	String payPayeeSign;
	public String getPayPayeeSign() {
		return payPayeeSign;
	}

	public void setPayPayeeSign(String payPayeeSign) {
		this.payPayeeSign = payPayeeSign;
	}

	public String getEndTimes() {
		return endTimes;
	}

	public void setEndTimes(String endTimes) {
		this.endTimes = endTimes;
	}

	public String getStartTimes() {
		return startTimes;
	}

	public void setStartTimes(String startTimes) {
		this.startTimes = startTimes;
	}
	
	

}
