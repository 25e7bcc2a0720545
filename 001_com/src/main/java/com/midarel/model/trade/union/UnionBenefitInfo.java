/*
 * Describes one beneficiary: certificate, contact, nationality, sex, birthday, a natural-person
 * marker, three coded profile values and a list of pictures. It implements Parcelable so that
 * UnionAccountInfo can write it inside its typed list. Read and write order are kept in step by
 * hand. A static helper turns a certificate type code into a display name for the four codes
 * declared here.
 */
package com.midarel.model.trade.union;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class UnionBenefitInfo implements Parcelable {

    public static final String CERT_TYPE_ID = "1";//身份证
    public static final String CERT_TYPE_PASSPORT = "2";//护照
    public static final String CERT_TYPE_CERT = "11";//营业执照
    public static final String CERT_TYPE_GA_PASSPORT = "8";//港澳通行证

    /**
     * Maps a certificate type code to its display name; any code other than "1", "2", "8" or "11"
     * yields an empty string. A switch on a String throws NullPointerException when certType is
     * null, so callers must pass a non-null code. Example: "11" matches CERT_TYPE_CERT and returns
     * the business licence name, while "3" falls through and returns "".
     */
    public static String getCertNameByCertType(String certType) {
        switch (certType) {
            case CERT_TYPE_ID:
                return "居民身份证";
            case CERT_TYPE_PASSPORT:
                return "护照";
            case CERT_TYPE_CERT:
                return "营业执照";
            case CERT_TYPE_GA_PASSPORT:
                return "港澳通行证";
        }
        return "";
    }

    /**
     * UnionAccountInfo passes this to createTypedArrayList, and Android finds it by name, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<UnionBenefitInfo> CREATOR = new Creator<UnionBenefitInfo>() {
        @Override
        public UnionBenefitInfo createFromParcel(Parcel in) {
            return new UnionBenefitInfo(in);
        }

        @Override
        public UnionBenefitInfo[] newArray(int size) {
            return new UnionBenefitInfo[size];
        }
    };

    private String bnfCertExpire;//证件有效日
    private String bnfCertType;//受益人开户证件类型
    private String bnfCertno;//受益人证件号码
    private String bnfHomeAddr;//受益人家庭住址
    private String bnfName;//受益人开户姓名
    private String bnfCertBeginDate;//受益人证件起始日期
    private String bnfMobile;//受益人手机号

    private String bnfNationality;//受益人国籍
    private String bnfSex;//性别
    private String bnfBirthday;//出生日期
    private String bnfNatrlPrsn;//自然人受益人标志


    /**
     * fastjson maps the JSON key "0041" to this field instead of its Java name; the "0042" and
     * "0043" fields below work the same way.
     */
    @JSONField(name = "0041")
    private String code0041;//国家
    @JSONField(name = "0042")
    private String code0042;//职业
    @JSONField(name = "0043")
    private String code0043;//行业


    /**
     * Parceled as a typed list through UnionBenefitImageInfo.CREATOR, so a null list round-trips
     * as null.
     */
    private ArrayList<UnionBenefitImageInfo> bnfPicList;//受益人图片信息

    public UnionBenefitInfo() {
    }

    /**
     * Reads values in the order writeToParcel writes them. The picture list comes right after
     * bnfNatrlPrsn and before the three codes, so a new field must be placed at the same position
     * on both sides, most simply after code0043.
     */
    protected UnionBenefitInfo(Parcel in) {
        bnfCertExpire = in.readString();
        bnfCertType = in.readString();
        bnfCertno = in.readString();
        bnfHomeAddr = in.readString();
        bnfName = in.readString();
        bnfCertBeginDate = in.readString();
        bnfMobile = in.readString();
        bnfNationality = in.readString();
        bnfSex = in.readString();
        bnfBirthday = in.readString();
        bnfNatrlPrsn = in.readString();
        bnfPicList = in.createTypedArrayList(UnionBenefitImageInfo.CREATOR);
        code0041 = in.readString();
        code0042 = in.readString();
        code0043 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bnfCertExpire);
        dest.writeString(bnfCertType);
        dest.writeString(bnfCertno);
        dest.writeString(bnfHomeAddr);
        dest.writeString(bnfName);
        dest.writeString(bnfCertBeginDate);
        dest.writeString(bnfMobile);
        dest.writeString(bnfNationality);
        dest.writeString(bnfSex);
        dest.writeString(bnfBirthday);
        dest.writeString(bnfNatrlPrsn);
        dest.writeTypedList(bnfPicList);
        dest.writeString(code0041);
        dest.writeString(code0042);
        dest.writeString(code0043);
    }

    public String getBnfCertExpire() {
        return bnfCertExpire;
    }

    public void setBnfCertExpire(String bnfCertExpire) {
        this.bnfCertExpire = bnfCertExpire;
    }

    public String getBnfCertType() {
        return bnfCertType;
    }

    public void setBnfCertType(String bnfCertType) {
        this.bnfCertType = bnfCertType;
    }

    public String getBnfCertno() {
        return bnfCertno;
    }

    public void setBnfCertno(String bnfCertno) {
        this.bnfCertno = bnfCertno;
    }

    public String getBnfHomeAddr() {
        return bnfHomeAddr;
    }

    public void setBnfHomeAddr(String bnfHomeAddr) {
        this.bnfHomeAddr = bnfHomeAddr;
    }

    public String getBnfName() {
        return bnfName;
    }

    public void setBnfName(String bnfName) {
        this.bnfName = bnfName;
    }

    public String getBnfCertBeginDate() {
        return bnfCertBeginDate;
    }

    public void setBnfCertBeginDate(String bnfCertBeginDate) {
        this.bnfCertBeginDate = bnfCertBeginDate;
    }

    public String getBnfMobile() {
        return bnfMobile;
    }

    public void setBnfMobile(String bnfMobile) {
        this.bnfMobile = bnfMobile;
    }

    public String getBnfNationality() {
        return bnfNationality;
    }

    public void setBnfNationality(String bnfNationality) {
        this.bnfNationality = bnfNationality;
    }

    public String getBnfSex() {
        return bnfSex;
    }

    public void setBnfSex(String bnfSex) {
        this.bnfSex = bnfSex;
    }

    public String getBnfBirthday() {
        return bnfBirthday;
    }

    public void setBnfBirthday(String bnfBirthday) {
        this.bnfBirthday = bnfBirthday;
    }

    public String getBnfNatrlPrsn() {
        return bnfNatrlPrsn;
    }

    public void setBnfNatrlPrsn(String bnfNatrlPrsn) {
        this.bnfNatrlPrsn = bnfNatrlPrsn;
    }

    public ArrayList<UnionBenefitImageInfo> getBnfPicList() {
        return bnfPicList;
    }

    public void setBnfPicList(ArrayList<UnionBenefitImageInfo> bnfPicList) {
        this.bnfPicList = bnfPicList;
    }

    public String getCode0042() {
        return code0042;
    }

    public void setCode0042(String code0042) {
        this.code0042 = code0042;
    }

    public String getCode0043() {
        return code0043;
    }

    public void setCode0043(String code0043) {
        this.code0043 = code0043;
    }

    public String getCode0041() {
        return code0041;
    }

    public void setCode0041(String code0041) {
        this.code0041 = code0041;
    }
}
