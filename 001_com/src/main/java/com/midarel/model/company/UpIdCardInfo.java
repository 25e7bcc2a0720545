/*
 * Pairs two strings, a result cert id and a business code, with plain getters and setters and no
 * logic.
 */
package com.midarel.model.company;

public class UpIdCardInfo {
	private String resultCertId;
	private String businessCode;

	public String getResultCertId() {
		return resultCertId;
	}

	public void setResultCertId(String resultCertId) {
		this.resultCertId = resultCertId;
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

}
