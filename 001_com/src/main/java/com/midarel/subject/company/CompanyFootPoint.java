/*
 * Pairs a footprint time with the list of companies viewed under it; both are stored and returned
 * by reference, never copied.
 */
package com.midarel.subject.company;

import com.midarel.model.company.CompanyInfo;

import java.util.List;

public class CompanyFootPoint {
	/**
	 * Boxed Long, so it is null until set, and unboxing it to long before then throws
	 * NullPointerException.
	 */
	private Long footprintTime; // 脚印日期
	private List<CompanyInfo> compFootprintViewList; // 公司访问脚印

	public Long getFootprintTime() {
		return footprintTime;
	}

	public void setFootprintTime(Long footprintTime) {
		this.footprintTime = footprintTime;
	}

	public List<CompanyInfo> getCompFootprintViewList() {
		return compFootprintViewList;
	}

	public void setCompFootprintViewList(List<CompanyInfo> compFootprintViewList) {
		this.compFootprintViewList = compFootprintViewList;
	}
	
	

}
