/*
 * Holds a master's income summary: a total figure, an expected figure and a list of daily entries
 * for the last seven days. Amounts stay as strings, and the list can be null.
 */
package com.midarel.model.findcloth;

import java.util.List;

public class FlBroDataStatistics {
	private String incomeTotal; //总收入
	private String incomeWait;	//预计收入
	/**
	 * Each element is a FlBroDataView carrying one day's date together with its amounts.
	 */
	private List<FlBroDataView> weekList; //近七日数据列表

	public String getIncomeTotal() {
		return incomeTotal;
	}
	public void setIncomeTotal(String incomeTotal) {
		this.incomeTotal = incomeTotal;
	}
	public String getIncomeWait() {
		return incomeWait;
	}
	public void setIncomeWait(String incomeWait) {
		this.incomeWait = incomeWait;
	}
	public List<FlBroDataView> getWeekList() {
		return weekList;
	}
	public void setWeekList(List<FlBroDataView> weekList) {
		this.weekList = weekList;
	}

}
