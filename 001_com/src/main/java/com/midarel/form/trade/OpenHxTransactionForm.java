/*
 * Carries the details for opening a trade account as fifteen strings that can travel in an Android
 * Parcel. These are the account type and name, bound mobile, contact, address and phone, legal
 * person, email, license image code, certificate code, bank location and settlement account.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR hands that constructor to the platform when it rebuilds the object. The
 * two sequences must match position for position: a field added, removed or moved in one but not
 * the other shifts each later value into the wrong field.
 */
package com.midarel.form.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenHxTransactionForm implements Parcelable{
	private String tradeAccountType; // 账户类型
	private String tradeMemberName; // 账户名称
	private String bindMobile; // 绑定手机
	private String companyContact; // 商户联系人
	private String companyContactAddress; // 商铺地址
	private String companyContactPhone; // 联系人电话
	private String companyLegalPerson; // 法人
	private String email; // 商户邮箱
	private String licenseImageCode; // 执照
	private String papersCode; // 商户代码证
	private String bankId; // 开户地址code
	private String bankName; // 开户地址
	private String bankProvince; // 开户地址省份
	private String bankCity; // 开户地址城市
	private String settleAccountNo; // 结算账号

	/**
	 * Empty instance for filling through setters before parceling; every field starts null.
	 */
	public OpenHxTransactionForm(){
		
	}
	/**
	 * Reads strings in exactly the order writeToParcel wrote them; a null written by writeString
	 * comes back as null, so unset fields survive the round trip.
	 */
	protected OpenHxTransactionForm(Parcel in) {
		tradeAccountType = in.readString();
		tradeMemberName = in.readString();
		bindMobile = in.readString();
		companyContact = in.readString();
		companyContactAddress = in.readString();
		companyContactPhone = in.readString();
		companyLegalPerson = in.readString();
		email = in.readString();
		licenseImageCode = in.readString();
		papersCode = in.readString();
		bankId = in.readString();
		bankName = in.readString();
		bankProvince = in.readString();
		bankCity = in.readString();
		settleAccountNo = in.readString();
	}
	/**
	 * Zero means the parcel carries no file descriptors, which holds because all fields are
	 * strings.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * flags is not consulted; the output is the same for every write.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(tradeAccountType);
		dest.writeString(tradeMemberName);
		dest.writeString(bindMobile);
		dest.writeString(companyContact);
		dest.writeString(companyContactAddress);
		dest.writeString(companyContactPhone);
		dest.writeString(companyLegalPerson);
		dest.writeString(email);
		dest.writeString(licenseImageCode);
		dest.writeString(papersCode);
		dest.writeString(bankId);
		dest.writeString(bankName);
		dest.writeString(bankProvince);
		dest.writeString(bankCity);
		dest.writeString(settleAccountNo);
	}
	/**
	 * Android looks up this public static field named CREATOR to unparcel the class; newArray
	 * builds typed arrays when arrays of these forms are parcelled.
	 */
	public static final Creator<OpenHxTransactionForm> CREATOR = new Creator<OpenHxTransactionForm>() {
		@Override
		public OpenHxTransactionForm createFromParcel(Parcel in) {
			return new OpenHxTransactionForm(in);
		}

		@Override
		public OpenHxTransactionForm[] newArray(int size) {
			return new OpenHxTransactionForm[size];
		}
	};
	public String getTradeAccountType() {
		return tradeAccountType;
	}

	public void setTradeAccountType(String tradeAccountType) {
		this.tradeAccountType = tradeAccountType;
	}

	public String getTradeMemberName() {
		return tradeMemberName;
	}

	public void setTradeMemberName(String tradeMemberName) {
		this.tradeMemberName = tradeMemberName;
	}

	public String getBindMobile() {
		return bindMobile;
	}

	public void setBindMobile(String bindMobile) {
		this.bindMobile = bindMobile;
	}

	public String getCompanyContact() {
		return companyContact;
	}

	public void setCompanyContact(String companyContact) {
		this.companyContact = companyContact;
	}

	public String getCompanyContactAddress() {
		return companyContactAddress;
	}

	public void setCompanyContactAddress(String companyContactAddress) {
		this.companyContactAddress = companyContactAddress;
	}

	public String getCompanyContactPhone() {
		return companyContactPhone;
	}

	public void setCompanyContactPhone(String companyContactPhone) {
		this.companyContactPhone = companyContactPhone;
	}

	public String getCompanyLegalPerson() {
		return companyLegalPerson;
	}

	public void setCompanyLegalPerson(String companyLegalPerson) {
		this.companyLegalPerson = companyLegalPerson;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getLicenseImageCode() {
		return licenseImageCode;
	}

	public void setLicenseImageCode(String licenseImageCode) {
		this.licenseImageCode = licenseImageCode;
	}

	public String getPapersCode() {
		return papersCode;
	}

	public void setPapersCode(String papersCode) {
		this.papersCode = papersCode;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankProvince() {
		return bankProvince;
	}

	public void setBankProvince(String bankProvince) {
		this.bankProvince = bankProvince;
	}

	public String getBankCity() {
		return bankCity;
	}

	public void setBankCity(String bankCity) {
		this.bankCity = bankCity;
	}

	public String getSettleAccountNo() {
		return settleAccountNo;
	}

	public void setSettleAccountNo(String settleAccountNo) {
		this.settleAccountNo = settleAccountNo;
	}

}
