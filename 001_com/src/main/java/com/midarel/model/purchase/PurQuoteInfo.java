/*
 * Plain holder for one quote on a purchase: its id, quoting company, source and time. Every field
 * is a string stored and returned without conversion or checks.
 */
package com.midarel.model.purchase;

public class PurQuoteInfo {
	private String id;
	private String quoteCompany;
	private String quoteSource;
	private String quoteTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getQuoteCompany() {
		return quoteCompany;
	}

	public void setQuoteCompany(String quoteCompany) {
		this.quoteCompany = quoteCompany;
	}

	public String getQuoteSource() {
		return quoteSource;
	}

	public void setQuoteSource(String quoteSource) {
		this.quoteSource = quoteSource;
	}

	public String getQuoteTime() {
		return quoteTime;
	}

	public void setQuoteTime(String quoteTime) {
		this.quoteTime = quoteTime;
	}


}
