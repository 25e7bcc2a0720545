/*
 * Carries a master's profile as it appears to a buyer on a cloth-finding order, and implements
 * Android Parcelable so it can pass between components. The Parcel constructor and writeToParcel
 * handle the same eighteen fields in the same sequence, and that pairing must hold for
 * unmarshalling to work. Two nested objects, the buyer address and the logo image, travel as
 * nested parcelables. The nullable onlineStatus travels behind a presence byte. isOnline and
 * isGoodBro turn the raw status values into booleans without failing on null.
 */
package com.midarel.model.findcloth;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.model.img.ImageInfo;

public class FindOrderBuyerBroView implements Parcelable {
	private String address;//地址
	private String authFlag; //认证标记
	private String broAccid;//大师云信账户
	private String workAreaBrief;//大师服务城市
	private String broId; //大师Id
	private String cateCode;
	private String discountPrice;
	private String experience;
	private String fabricUse;
	private FlAddressView findAddressView; //买家地址
	private String goodFlag;//大师找布认证
	private String isUseBro;//使用大师状态
	private String judgment;//判定
	private ImageInfo logoImageView;
	private String nickName;//大师昵称
	/**
	 * Kept as a nullable Integer, so a missing status survives parceling and both isOnline and the
	 * parcel code must allow for null.
	 */
	private Integer onlineStatus; //在线状态
	private String receivePrice;
	private String userCode;

	/**
	 * Needed because declaring the Parcel constructor removes the implicit no-argument constructor
	 * that plain creation relies on.
	 */
	public FindOrderBuyerBroView() {
	}

	/**
	 * The null test must come before the comparison, because comparing a null Integer with 1
	 * unboxes it and throws NullPointerException; only a value of exactly 1 counts as online.
	 */
	public boolean isOnline() {
		return  onlineStatus != null && onlineStatus == 1;
	}

	/**
	 * Calling equals on the literal makes this null-safe, and only the exact string "1" counts.
	 */
	public boolean isGoodBro() {
		return "1".equals(goodFlag);
	}

	/**
	 * Reads values in exactly the order writeToParcel writes them, since a Parcel has no field
	 * names; moving or adding one read without the matching write shifts every later value.
	 */
	protected FindOrderBuyerBroView(Parcel in) {
		address = in.readString();
		authFlag = in.readString();
		broAccid = in.readString();
		workAreaBrief = in.readString();
		broId = in.readString();
		cateCode = in.readString();
		discountPrice = in.readString();
		experience = in.readString();
		fabricUse = in.readString();
		findAddressView = in.readParcelable(FlAddressView.class.getClassLoader());
		goodFlag = in.readString();
		isUseBro = in.readString();
		judgment = in.readString();
		logoImageView = in.readParcelable(ImageInfo.class.getClassLoader());
		nickName = in.readString();
		// A 0 byte marks a null status, and any other byte means an int follows.
		if (in.readByte() == 0) {
			onlineStatus = null;
		} else {
			onlineStatus = in.readInt();
		}
		receivePrice = in.readString();
		userCode = in.readString();

	}

	/**
	 * A new field must be written here and read in the constructor at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(address);
		dest.writeString(authFlag);
		dest.writeString(broAccid);
		dest.writeString(workAreaBrief);
		dest.writeString(broId);
		dest.writeString(cateCode);
		dest.writeString(discountPrice);
		dest.writeString(experience);
		dest.writeString(fabricUse);
		dest.writeParcelable(findAddressView, flags);
		dest.writeString(goodFlag);
		dest.writeString(isUseBro);
		dest.writeString(judgment);
		dest.writeParcelable(logoImageView, flags);
		dest.writeString(nickName);
		// Writes a presence byte before the int, because writeInt cannot carry null.
		if (onlineStatus == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(onlineStatus);
		}
		dest.writeString(receivePrice);
		dest.writeString(userCode);
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this static CREATOR by name to rebuild instances, so it must stay public,
	 * static and final.
	 */
	public static final Creator<FindOrderBuyerBroView> CREATOR = new Creator<FindOrderBuyerBroView>() {
		@Override
		public FindOrderBuyerBroView createFromParcel(Parcel in) {
			return new FindOrderBuyerBroView(in);
		}

		@Override
		public FindOrderBuyerBroView[] newArray(int size) {
			return new FindOrderBuyerBroView[size];
		}
	};

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Replaces a null flag with "" and stores it, so this getter never returns null.
	 */
	public String getAuthFlag() {
		if(authFlag == null)
			authFlag = "";
		return authFlag;
	}

	public String getBroAccid() {
		return broAccid;
	}

	public void setBroAccid(String broAccid) {
		this.broAccid = broAccid;
	}

	public void setAuthFlag(String authFlag) {
		this.authFlag = authFlag;
	}

	public String getBroId() {
		return broId;
	}

	public void setBroId(String broId) {
		this.broId = broId;
	}

	public String getCateCode() {
		return cateCode;
	}

	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getFabricUse() {
		return fabricUse;
	}

	public void setFabricUse(String fabricUse) {
		this.fabricUse = fabricUse;
	}

	public FlAddressView getFindAddressView() {
		return findAddressView;
	}

	public void setFindAddressView(FlAddressView findAddressView) {
		this.findAddressView = findAddressView;
	}

	public String getGoodFlag() {
		return goodFlag;
	}

	public void setGoodFlag(String goodFlag) {
		this.goodFlag = goodFlag;
	}

	public String getIsUseBro() {
		return isUseBro;
	}

	public void setIsUseBro(String isUseBro) {
		this.isUseBro = isUseBro;
	}

	public String getJudgment() {
		return judgment;
	}

	public void setJudgment(String judgment) {
		this.judgment = judgment;
	}

	public ImageInfo getLogoImageView() {
		return logoImageView;
	}

	public void setLogoImageView(ImageInfo logoImageView) {
		this.logoImageView = logoImageView;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public Integer getOnlineStatus() {
		return onlineStatus;
	}

	public void setOnlineStatus(Integer onlineStatus) {
		this.onlineStatus = onlineStatus;
	}

	public String getReceivePrice() {
		return receivePrice;
	}

	public void setReceivePrice(String receivePrice) {
		this.receivePrice = receivePrice;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getWorkAreaBrief() {
		return workAreaBrief;
	}

	public void setWorkAreaBrief(String workAreaBrief) {
		this.workAreaBrief = workAreaBrief;
	}
}
