/*
 * Holds one day's statistics for a master: the date, a bonus amount, a goods price and an income
 * figure. All four values are kept as strings, with no parsing or defaults applied.
 */
package com.midarel.model.findcloth;

/***
 * 大师数据统计信息
 */
public class FlBroDataView {
	private String bonusPrice;
	private String dataDate;
	private String goodPrice;
	private String income;
	
	public String getBonusPrice() {
		return bonusPrice;
	}
	public void setBonusPrice(String bonusPrice) {
		this.bonusPrice = bonusPrice;
	}
	public String getDataDate() {
		return dataDate;
	}
	public void setDataDate(String dataDate) {
		this.dataDate = dataDate;
	}
	public String getGoodPrice() {
		return goodPrice;
	}
	public void setGoodPrice(String goodPrice) {
		this.goodPrice = goodPrice;
	}
	public String getIncome() {
		return income;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	
	
}
