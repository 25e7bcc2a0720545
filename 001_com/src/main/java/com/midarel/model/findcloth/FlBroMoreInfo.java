/*
 * Carries a supplier's profile details (address, ratings text, price, contact and status flags)
 * and lets Android pass them between components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair: they must write and read exactly the same fields in exactly the same
 * order, because a Parcel has no field names and is read back by position. Strings go in directly.
 * Each boxed Integer or Double is preceded by a presence byte, so null survives the round trip.
 * isOnline and isGoodBro turn the raw status codes into booleans for callers.
 */
package com.midarel.model.findcloth;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.model.img.ImageInfo;

/**
 * 更多信息
 *
 */
public class FlBroMoreInfo implements Parcelable {

    /**
     * Nested Parcelable, written with writeParcelable and rebuilt with the FlAddressView class
     * loader.
     */
    private FlAddressView findAddressView;
    private String address;
    private String addressId;
    private String workAreaBrief;
    /**
     * Boxed so the server can leave it absent; it is parcelled with a presence byte like the other
     * nullable numbers.
     */
    private Integer authFlag;
    private String broId;
    private String cateCode;
    private String experience;
    private String fabricUse;
    private String judgment;
    private ImageInfo logoImageView;
    private String nickName;
    private Integer onlineStatus;
    private String personalDesc;
    /**
     * Double rather than String, so it is written with writeDouble after its presence byte.
     */
    private Double price;
    private String qrCode;
    private Integer workYear;

    private String mobile;//电话
    private String goodFlag;//是否是优质供应商 1:是；0否
    private String receivePrice;//成功接单总金额
    private String discountPrice;//优惠折扣

    /**
     * 是否在线
     *
     * @return true-在线
     */
    public boolean isOnline() {
        // The null check must come first, because comparing a null Integer with 1 would unbox it
        // and throw NullPointerException. Example: null gives false, 0 gives false, 1 gives true.
        return onlineStatus != null && onlineStatus == 1;
    }

    public boolean isGoodBro() {
        // Only the exact string "1" counts as a good supplier. Both "0" and null give false.
        return goodFlag != null && "1".equals(goodFlag);
    }


    /**
     * Rebuilds an instance by reading fields in the same order writeToParcel wrote them. To add a
     * field, insert it at the same position in both methods, or every later field will be read
     * from the wrong bytes.
     */
    protected FlBroMoreInfo(Parcel in) {
        // The class loader tells the Parcel which class to instantiate for the nested object; a
        // null written by writeParcelable comes back as null.
        findAddressView = in.readParcelable(FlAddressView.class.getClassLoader());
        address = in.readString();
        addressId = in.readString();
        workAreaBrief = in.readString();
        // A presence byte of 0 means writeToParcel saw null and wrote no int; any other value
        // means an int follows.
        if (in.readByte() == 0) {
            authFlag = null;
        } else {
            authFlag = in.readInt();
        }
        broId = in.readString();
        cateCode = in.readString();
        experience = in.readString();
        fabricUse = in.readString();
        judgment = in.readString();
        logoImageView = in.readParcelable(ImageInfo.class.getClassLoader());
        nickName = in.readString();
        if (in.readByte() == 0) {
            onlineStatus = null;
        } else {
            onlineStatus = in.readInt();
        }
        personalDesc = in.readString();
        // Must be readDouble to match writeDouble; reading an int here would shift every later
        // field.
        if (in.readByte() == 0) {
            price = null;
        } else {
            price = in.readDouble();
        }
        qrCode = in.readString();
        if (in.readByte() == 0) {
            workYear = null;
        } else {
            workYear = in.readInt();
        }
        // The last four strings come after workYear, in the same order as the final four
        // writeString calls.
        mobile = in.readString();
        goodFlag = in.readString();
        receivePrice = in.readString();
        discountPrice=in.readString();
    }



    /**
     * Leaves every field null; values are then filled in through the setters.
     */
    public FlBroMoreInfo() {
    }

    public FlAddressView getFindAddressView() {
        return findAddressView;
    }

    public void setFindAddressView(FlAddressView findAddressView) {
        this.findAddressView = findAddressView;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public Integer getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(Integer authFlag) {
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

    public String getPersonalDesc() {
        return personalDesc;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Integer getWorkYear() {
        return workYear;
    }

    public void setWorkYear(Integer workYear) {
        this.workYear = workYear;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGoodFlag() {
        return goodFlag;
    }

    public void setGoodFlag(String goodFlag) {
        this.goodFlag = goodFlag;
    }



    public String getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled content has no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The caller's flags are passed through unchanged to the nested Parcelable.
        dest.writeParcelable(findAddressView, flags);
        dest.writeString(address);
        dest.writeString(addressId);
        dest.writeString(workAreaBrief);
        // Writes the presence byte so that the reader knows whether an int follows; null writes
        // only the 0 byte.
        if (authFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(authFlag);
        }
        dest.writeString(broId);
        dest.writeString(cateCode);
        dest.writeString(experience);
        dest.writeString(fabricUse);
        dest.writeString(judgment);
        dest.writeParcelable(logoImageView, flags);
        dest.writeString(nickName);
        if (onlineStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(onlineStatus);
        }
        dest.writeString(personalDesc);
        // Same null-marker scheme as the Integer fields, but the value is a double.
        if (price == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(price);
        }
        dest.writeString(qrCode);
        if (workYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(workYear);
        }
        dest.writeString(mobile);
        dest.writeString(goodFlag);
        dest.writeString(receivePrice);
        dest.writeString(discountPrice);
    }

    /**
     * Android looks up this public static field, which must be named CREATOR, to rebuild
     * instances. createFromParcel delegates to the protected constructor, and newArray allocates a
     * typed array of the requested size.
     */
    public static final Creator<FlBroMoreInfo> CREATOR = new Creator<FlBroMoreInfo>() {
        @Override
        public FlBroMoreInfo createFromParcel(Parcel in) {
            return new FlBroMoreInfo(in);
        }

        @Override
        public FlBroMoreInfo[] newArray(int size) {
            return new FlBroMoreInfo[size];
        }
    };

    public String getWorkAreaBrief() {
        return workAreaBrief;
    }

    public void setWorkAreaBrief(String workAreaBrief) {
        this.workAreaBrief = workAreaBrief;
    }
}
