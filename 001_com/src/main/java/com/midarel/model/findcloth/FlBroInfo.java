/*
 * Holds one FlBroInfo profile record: identity, contact, pricing, certification state, settlement
 * step, test chances and score, ID card image codes and images, plus a nested QuestionConfig of
 * test settings. It implements Parcelable so it can be passed between Android components. Status
 * codes are stored as strings, and the boolean helpers compare them with the constants here,
 * treating null or empty as false. The test flow works through shared state: setTestScore keeps
 * the best score, doTest uses up one chance from testValidCnt, and hasTestDone and hasDoTest read
 * that count. writeToParcel, the Parcel constructor and readFromParcel must all handle the fields
 * in the same order.
 */
package com.midarel.model.findcloth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.midarel.model.img.ImageInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Describe: 找布师信息
 */
public class FlBroInfo implements Parcelable{

    /**
     * Returns 0 because no field is a file descriptor or other special Parcelable content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     *  领取标识  0：未领取，1：已领取
     */
    private String broReceiveFlag;

    /**
     * 男
     */
    public static final String SEX_BOY = "1";

    /**
     * 女
     */
    public static final String SEX_GIRL = "0";

    /**
     * 未认证
     */
    public static final String AuthFlag_NO = "0";

    /**
     * 已认证
     */
    public static final String AuthFlag_PASS = "1";

    /**
     * 认证失败
     */
    public static final String AuthFlag_REJECT = "2";

    /**
     * 认证中
     */
    public static final String AuthFlag_AUTHING = "3";

    /**
     * 入驻步骤 1：完善资料，2：进入答题，3：审核中，4：去支付保证金
     */

    public static final String SettleStep_PERFECT_INFO = "1";
    /**
     * The three settlement step codes below are the values that inStepTest, inStepCheck and
     * isStepPay compare against settleStep.
     */
    public static final String SettleStep_TEST = "2";
    public static final String SettleStep_CHECK = "3";
    public static final String SettleStep_PAY = "4";

    /**
     * Kept in source only, with no members, so it has no effect at run time and callers pass plain
     * strings.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sex {
    }

    /**
     * Kept in source only, so settleStep values are not checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SettleStep {
    }

    /**
     * Kept in source only; authFlag remains a plain string compared against the AuthFlag_
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthFlag {
    }

    /**
     * 认证审核状态 0未认证，1已认证，2审核不通过
     */
    private String auditStatus;
    /**
     * 保证金金额
     */
    private String bond;
    /**
     * 服务accid
     */
    private String serviceAccid;

    /**
     * 认证状态
     */
    private String authFlag;

    /**
     * 标签
     */
    private List<String> tagList;

    /**
     * 工作生效区域简介
     */
    private String workAreaBrief;

    /**
     * 地址
     */
    private String address;
    /**
     * 地址ID
     */
    private String addressId;

    /**
     * 找布师id
     */
    private String broId;

    /**
     * 找布师类型
     */
    private String cateCode;

    /**
     * 经验
     */
    private String experience;

    /**
     * 主要服务品类
     */
    private String fabricUse;

    /**
     * 鉴定品类
     */
    private String judgment;

    /**
     * logo
     */
    private ImageInfo logoImageView;

    /**
     * 找布师昵称
     */
    private String nickName;

    /**
     * 在线状态 0：下线，1：上线
     */
    private Integer onlineStatus;

    /**
     * 个人介绍，例如 面料设计大学生，现任纺大老师
     */
    private String personalDesc;
    /**
     * 价格
     */
    private String price;

    /**
     * 二维码
     */
    private String qrCode;

    /**
     * 从业经验  1-5
     */
    private String workYear;

    /**
     * 联系方式  当前登录用户信息
     */
    private String mobile;

    /**
     * 是否为优质布师 0：否，1：是
     */

    private String goodFlag;


    /**
     * Its getter turns null into "", so callers can show it directly.
     */
    private String receivePrice;

    private String discountPrice;

    private String authNo;

    private String workArea;

    /**
     * Its getter returns the raw value, which may be null.
     */
    private String userCode;

    //出生年份
    private String birthYear;

    /**
     * Returns "" instead of null, so callers can display or concatenate it without a null check.
     */
    public String getBirthYear() {
        return birthYear == null ? "" : birthYear;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    //证件照

    private String idCardImage;

    /**
     * The getters read index 0 as the front image and index 1 as the tail image.
     */
    private List<ImageInfo> idCardImageList;
    //入驻步骤 1：完善资料，2：进入答题，3：审核中，4：去支付保证金
    private String settleStep;

    private String realName;

    private String sex;

    /**
     * True only when questionConfig exists and its status is exactly "1". A null config or empty
     * status gives false, and any other status also gives false.
     */
    public boolean isOpen() {
        if (questionConfig == null || TextUtils.isEmpty(questionConfig.status)){
            return false;
        }
        return "1".equals(questionConfig.status);
    }
    /**
     * 性别
     */
    public boolean isGril(){
        // An empty or null sex returns false. A value other than "0" or "1" makes both isGril and
        // isBoy return false.
        if (TextUtils.isEmpty(sex)){
            return false;
        }
        return SEX_GIRL.equals(sex);
    }

    /**
     * 性别
     */
    public boolean isBoy(){
        if (TextUtils.isEmpty(sex)){
            return false;
        }
        return SEX_BOY.equals(sex);
    }

    /**
     * 判断是否进入审核中步骤
     * @return
     */
    public boolean inStepCheck(){
        // Like the other step checks, an unset settleStep matches no step, so all four return
        // false before the server sets it.
        if (TextUtils.isEmpty(settleStep)){
            return false;
        }
        return SettleStep_CHECK.equals(settleStep);
    }

    /**
     * 判断是否进入考试步骤
     * @return
     */
    public boolean inStepTest(){
        if (TextUtils.isEmpty(settleStep)){
            return false;
        }
        return SettleStep_TEST.equals(settleStep);
    }

    /**
     * 判断是否进入支付步骤
     * @return
     */
    public boolean isStepPay(){
        if (TextUtils.isEmpty(settleStep)){
            return false;
        }
        return SettleStep_PAY.equals(settleStep);
    }

    /**
     * 判断是否进入填写资料步骤
     * @return
     */
    public boolean inStepPerfectInfo(){
        if (TextUtils.isEmpty(settleStep)){
            return false;
        }
        return SettleStep_PERFECT_INFO.equals(settleStep);
    }

    private String testScore;

    private String testValidCnt;

    private String prosetId;

    private QuestionConfig questionConfig;

    //认证审核不通过原因
    private String auditReason;

    /**
     * idCardImage holds one code or two comma-separated codes. For example, "a1,b2" returns "a1",
     * "a1" returns "a1", and null or "" returns "".
     */
    public String getIdCardFrontImageCode(){
        if (TextUtils.isEmpty(idCardImage)){
            return "";
        }
        if (!idCardImage.contains(",")){
            return idCardImage;
        }
        String[] codes = idCardImage.split(",");
        return codes[0];
    }
    /**
     * Without a comma there is no second code. "a1,b2" returns "b2", and "a1," returns "" because
     * split drops the trailing empty part, leaving one element.
     */
    public String getIdCardTailImageCode(){
        if (TextUtils.isEmpty(idCardImage)){
            return "";
        }
        if (!idCardImage.contains(",")){
            return "";
        }
        String[] codes = idCardImage.split(",");
        return codes.length > 1 ? codes[1] : "";
    }

    /**
     * Returns null unless the list has at least two entries. In that case it returns the entry at
     * index 1.
     */
    public ImageInfo getIdCardTailImage(){
        if (idCardImageList == null || idCardImageList.size() == 0){
            return null;
        }
        if (idCardImageList.size() == 1){
            return null;
        }
        return idCardImageList.get(1);
    }
    /**
     * Returns the first entry, or null when the list is null or empty.
     */
    public ImageInfo getIdCardFrontImage(){

        if (idCardImageList == null || idCardImageList.size() == 0){
            return null;
        }
        if (idCardImageList.size() == 1){
            return idCardImageList.get( 0);
        }
        return idCardImageList.get(0);
    }

    public String getIdCardImage() {
        return idCardImage == null ? "" : idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }

    public List<ImageInfo> getIdCardImageList() {
        return idCardImageList;
    }

    public void setIdCardImageList(List<ImageInfo> idCardImageList) {
        this.idCardImageList = idCardImageList;
    }

    public String getSettleStep() {
        return settleStep;
    }

    public void setSettleStep(String settleStep) {
        this.settleStep = settleStep;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns "0" while no score has been recorded, so callers always get a displayable number.
     */
    public String getTestScore() {
        if (TextUtils.isEmpty(testScore)) {
            return "0";
        }
        return testScore;
    }

    /**
     * Keeps the highest score seen. Empty input is ignored, and the first value is stored as is.
     * After that, a new score replaces the stored one only if it is strictly greater. For example,
     * with "60" stored, "75" replaces it while "50" or "60" leaves it unchanged.
     */
    public void setTestScore(String testScore) {
        if (TextUtils.isEmpty(testScore)){
            return;
        }
        if (TextUtils.isEmpty(this.testScore)){
            this.testScore = testScore;
            return;
        }
        try {
            // Both strings are parsed as integers. If either fails to parse, the catch branch
            // below stores the new value.
            int max = Integer.parseInt(this.testScore);

            if (max >= Integer.parseInt(testScore)){
                return;
            }else {
                this.testScore = testScore;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A non-numeric old or new score means the two cannot be compared, so the newest value
            // wins.
            this.testScore = testScore;
        }

    }

    public String getTestValidCnt() {
        return testValidCnt == null ? "" : testValidCnt;
    }


    /**
     * 是否有机会考机会
     * @return
     */
    public boolean hasDoTest() {
        // True while the remaining count differs from questionConfig.answerCount, compared as
        // text. A missing questionConfig gives false.
        if (TextUtils.isEmpty(testValidCnt)){
            return false;
        }
        // For example, with answerCount "2", a testValidCnt of "1" returns true and "2" returns
        // false.
        if (questionConfig == null || TextUtils.isEmpty(questionConfig.answerCount)){
            return false;
        }
        return !questionConfig.answerCount.equals(testValidCnt);
    }
    /**
     * 检验机会是否用完
     * @return
     */
    public boolean hasTestDone() {
        // An unset count counts as no chances left. Otherwise only the exact text "0" means done,
        // so "1" returns false.
        if (TextUtils.isEmpty(testValidCnt)){
            return true;
        }
       return "0".equals(testValidCnt);
    }

    public void setTestValidCnt(String testValidCnt) {
        this.testValidCnt = testValidCnt;
    }

    /**
     * 机会用一个(减一)
     */
    public void doTest(){
        // Does nothing when no count is set. Otherwise it parses the count and stores one less as
        // text, for example "3" becomes "2".
        if (TextUtils.isEmpty(testValidCnt)){
            return;
        }
        try {
            testValidCnt = String.valueOf(Integer.parseInt(testValidCnt) - 1);
        } catch (Exception e) {
            // A count that is not a number is left unchanged.
            e.printStackTrace();
        }
    }
    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getWorkArea() {
        return workArea == null ? "" : workArea;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    public String getAuthNo() {
        return authNo == null ? "" : authNo;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public String getReceivePrice() {
        return receivePrice == null ? "" : receivePrice;
    }

    public void setReceivePrice(String receivePrice) {
        this.receivePrice = receivePrice;
    }

    public String getDiscountPrice() {
        return discountPrice == null ? "" : discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * True only for the exact value "1"; null and any other value give false.
     */
    public boolean isGoodBro() {
        return goodFlag == null ? false : "1".equals(goodFlag);
    }

    public String getGoodFlag() {
        return goodFlag;
    }

    public void setGoodFlag(String goodFlag) {
        this.goodFlag = goodFlag;
    }

    public String getMobile() {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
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

    /**
     * isAuth, isAuthing and isAuthFail each compare against a different constant, so at most one
     * is true. An authFlag of "0" (not certified) makes all three false.
     */
    public boolean isAuth() {
        return authFlag == null ? false : AuthFlag_PASS.equals(authFlag);
    }

    public boolean isAuthing() {
        return authFlag == null ? false : AuthFlag_AUTHING.equals(authFlag);
    }

    public boolean isAuthFail() {
        return authFlag == null ? false : AuthFlag_REJECT.equals(authFlag);
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public String getBroId() {
        if (TextUtils.isEmpty(broId)) {
            return "";
        }
        return broId;
    }

    public void setBroId(String broId) {
        this.broId = broId;
    }

    public String getCateCode() {
        if (TextUtils.isEmpty(cateCode)) {
            return "";
        }
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getExperience() {
        if (TextUtils.isEmpty(experience)) {
            return "";
        }
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getFabricUse() {
        if (TextUtils.isEmpty(fabricUse)) {
            return "";
        }
        return fabricUse;
    }

    public void setFabricUse(String fabricUse) {
        this.fabricUse = fabricUse;
    }

    public String getJudgment() {
        return judgment == null ? "" : judgment;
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
        if (TextUtils.isEmpty(nickName)) {
            return "";
        }
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The null check comes first because comparing a null Integer with an int unboxes it and would
     * throw a NullPointerException.
     */
    public boolean isOnline() {
        return onlineStatus == null ? false : onlineStatus == ON_LINE_STATUS_YES;
    }

    public Integer getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getPersonalDesc() {
        if (TextUtils.isEmpty(personalDesc)) {
            return "";
        }
        return personalDesc;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getWorkYear() {
        return workYear == null ? "" : workYear;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getServiceAccid() {
        return serviceAccid;
    }

    public void setServiceAccid(String serviceAccid) {
        this.serviceAccid = serviceAccid;
    }

    public String getWorkAreaBrief() {
        return workAreaBrief == null ? "" : workAreaBrief;
    }

    public void setWorkAreaBrief(String workAreaBrief) {
        this.workAreaBrief = workAreaBrief;
    }

    /**
     * Fields are written in a fixed order with no names. The Parcel constructor and readFromParcel
     * read them back by position, so adding or moving a field requires the same change in all
     * three places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.broReceiveFlag);
        dest.writeString(this.serviceAccid);
        dest.writeString(this.bond);
        // Read back with createStringArrayList at the matching position.
        dest.writeStringList(this.tagList);
        dest.writeString(this.workAreaBrief);
        dest.writeString(this.address);
        dest.writeString(this.addressId);
        dest.writeString(this.auditStatus);
        dest.writeString(this.authFlag);
        dest.writeString(this.broId);
        dest.writeString(this.cateCode);
        dest.writeString(this.experience);
        dest.writeString(this.fabricUse);
        dest.writeString(this.judgment);
        // writeParcelable records the object's class before its contents, which is why the reader
        // passes ImageInfo's class loader.
        dest.writeParcelable(this.logoImageView, flags);
        dest.writeString(this.nickName);
        // presence flag, then the value
        if (this.onlineStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The flag byte written before this lets the reader restore null instead of a default
            // 0.
            dest.writeInt(this.onlineStatus);
        }
        dest.writeString(this.personalDesc);
        dest.writeString(this.price);
        dest.writeString(this.qrCode);
        dest.writeString(this.workYear);
        dest.writeString(this.mobile);
        dest.writeString(this.goodFlag);
        dest.writeString(this.receivePrice);
        dest.writeString(this.discountPrice);
        dest.writeString(this.authNo);
        dest.writeString(this.workArea);
        dest.writeString(this.userCode);
        dest.writeString(this.birthYear);
        dest.writeString(this.idCardImage);
        // Paired with createTypedArrayList(ImageInfo.CREATOR) on the reading side.
        dest.writeTypedList(this.idCardImageList);
        dest.writeString(this.settleStep);
        dest.writeString(this.realName);
        dest.writeString(this.sex);
        dest.writeString(this.testScore);
        dest.writeString(this.testValidCnt);
        dest.writeString(this.prosetId);
        // The nested config is written through its own writeToParcel, and the reader uses
        // QuestionConfig's class loader to rebuild it.
        dest.writeParcelable(this.questionConfig, flags);
        dest.writeString(this.auditReason);
    }

    /**
     * Leaves every field null, which is why many getters fall back to "" or the helpers return
     * false.
     */
    public FlBroInfo() {
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Overwrites every field of an existing instance. It must read from a Parcel positioned at
     * data written by writeToParcel, because it consumes values in exactly that order.
     */
    public void readFromParcel(Parcel source) {
        this.broReceiveFlag = source.readString();
        this.serviceAccid = source.readString();
        this.bond = source.readString();
        this.tagList = source.createStringArrayList();
        this.workAreaBrief = source.readString();
        this.address = source.readString();
        this.addressId = source.readString();
        this.auditStatus = source.readString();
        this.authFlag = source.readString();
        this.broId = source.readString();
        this.cateCode = source.readString();
        this.experience = source.readString();
        this.fabricUse = source.readString();
        this.judgment = source.readString();
        this.logoImageView = source.readParcelable(ImageInfo.class.getClassLoader());
        this.nickName = source.readString();
        // A flag byte of 0 means onlineStatus was null when written; otherwise an int follows.
        if (source.readByte() == 0) {
            this.onlineStatus = null;
        } else {
            this.onlineStatus = source.readInt();
        }
        this.personalDesc = source.readString();
        this.price = source.readString();
        this.qrCode = source.readString();
        this.workYear = source.readString();
        this.mobile = source.readString();
        this.goodFlag = source.readString();
        this.receivePrice = source.readString();
        this.discountPrice = source.readString();
        this.authNo = source.readString();
        this.workArea = source.readString();
        this.userCode = source.readString();
        this.birthYear = source.readString();
        this.idCardImage = source.readString();
        this.idCardImageList = source.createTypedArrayList(ImageInfo.CREATOR);
        this.settleStep = source.readString();
        this.realName = source.readString();
        this.sex = source.readString();
        this.testScore = source.readString();
        this.testValidCnt = source.readString();
        this.prosetId = source.readString();
        this.questionConfig = source.readParcelable(QuestionConfig.class.getClassLoader());
        this.auditReason = source.readString();
    }

    /**
     * Used by CREATOR to rebuild an instance. Its read order must match writeToParcel exactly.
     */
    protected FlBroInfo(Parcel in) {
        this.broReceiveFlag = in.readString();
        this.serviceAccid = in.readString();
        this.bond = in.readString();
        this.tagList = in.createStringArrayList();
        this.workAreaBrief = in.readString();
        this.address = in.readString();
        this.addressId = in.readString();
        this.auditStatus = in.readString();
        this.authFlag = in.readString();
        this.broId = in.readString();
        this.cateCode = in.readString();
        this.experience = in.readString();
        this.fabricUse = in.readString();
        this.judgment = in.readString();
        this.logoImageView = in.readParcelable(ImageInfo.class.getClassLoader());
        this.nickName = in.readString();
        if (in.readByte() == 0) {
            this.onlineStatus = null;
        } else {
            this.onlineStatus = in.readInt();
        }
        this.personalDesc = in.readString();
        this.price = in.readString();
        this.qrCode = in.readString();
        this.workYear = in.readString();
        this.mobile = in.readString();
        this.goodFlag = in.readString();
        this.receivePrice = in.readString();
        this.discountPrice = in.readString();
        this.authNo = in.readString();
        this.workArea = in.readString();
        this.userCode = in.readString();
        this.birthYear = in.readString();
        this.idCardImage = in.readString();
        this.idCardImageList = in.createTypedArrayList(ImageInfo.CREATOR);
        this.settleStep = in.readString();
        this.realName = in.readString();
        this.sex = in.readString();
        this.testScore = in.readString();
        this.testValidCnt = in.readString();
        this.prosetId = in.readString();
        this.questionConfig = in.readParcelable(QuestionConfig.class.getClassLoader());
        this.auditReason = in.readString();
    }

    /**
     * The Parcelable system requires this static creator to rebuild FlBroInfo objects from a
     * Parcel.
     */
    public static final Creator<FlBroInfo> CREATOR = new Creator<FlBroInfo>() {
        @Override
        public FlBroInfo createFromParcel(Parcel source) {
            return new FlBroInfo(source);
        }

        @Override
        public FlBroInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new FlBroInfo[size];
        }
    };

    @Retention(RetentionPolicy.SOURCE)
    public @interface  OnLineStatus {

    }
    /**
     * 下线
     */
    public static final int ON_LINE_STATUS_NO = 0;
    /**
     * 上线
     */
    public static final int ON_LINE_STATUS_YES = 1;


    /**
     * Returns the raw value, which may be null.
     */
    public String getBroReceiveFlag() {
        return broReceiveFlag;
    }

    public void setBroReceiveFlag(String broReceiveFlag) {
        this.broReceiveFlag = broReceiveFlag;
    }

    public String getAuditReason() {
        return auditReason == null ? "" : auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * May return null. isOpen and hasDoTest treat a null config as closed and as having no test
     * chance.
     */
    public QuestionConfig getQuestionConfig() {
        return questionConfig;
    }

    public void setQuestionConfig(QuestionConfig questionConfig) {
        this.questionConfig = questionConfig;
    }

    /**
     * Returns "" instead of null.
     */
    public String getProsetId() {
        return prosetId == null ? "" : prosetId;
    }

    public void setProsetId(String prosetId) {
        this.prosetId = prosetId;
    }

    /**
     * Nested record of test settings kept as strings. The outer class reads its private fields
     * directly: isOpen checks status and hasDoTest compares answerCount.
     */
    public static class QuestionConfig implements Parcelable {
        /**
         * answerCount : 2
         * count : 3
         * degree : 1
         * score : 4
         * time : 5
         */

        private String answerCount;
        /**
         * These fields are written to and read from a Parcel in declaration order, ending with
         * status.
         */
        private String count;
        private String degree;
        private String score;
        private String time;
        private String status;

        /**
         * Unlike the other getters here, returns the raw value, which may be null. isOpen reads
         * the field directly and checks for empty first.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns "" for null, like the other getters except getStatus.
         */
        public String getAnswerCount() {
            return answerCount == null ? "" : answerCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }

        public String getCount() {
            return count == null ? "" : count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDegree() {
            return degree == null ? "" : degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public String getScore() {
            return score == null ? "" : score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTime(String time) {
            this.time = time;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all six fields in a fixed order that the Parcel constructor and readFromParcel
         * must follow.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.answerCount);
            dest.writeString(this.count);
            dest.writeString(this.degree);
            dest.writeString(this.score);
            dest.writeString(this.time);
            dest.writeString(this.status);
        }

        /**
         * Overwrites all six fields of an existing instance, in the same order that writeToParcel
         * wrote them.
         */
        public void readFromParcel(Parcel source) {
            this.answerCount = source.readString();
            this.count = source.readString();
            this.degree = source.readString();
            this.score = source.readString();
            this.time = source.readString();
            this.status = source.readString();
        }

        /**
         * Leaves all fields null, so getStatus returns null and isOpen reports false.
         */
        public QuestionConfig() {
        }

        /**
         * Used by CREATOR. Its reads mirror writeToParcel one for one.
         */
        protected QuestionConfig(Parcel in) {
            this.answerCount = in.readString();
            this.count = in.readString();
            this.degree = in.readString();
            this.score = in.readString();
            this.time = in.readString();
            this.status = in.readString();
        }

        /**
         * Needed by FlBroInfo's readParcelable call to rebuild the nested config.
         */
        public static final Parcelable.Creator<QuestionConfig> CREATOR = new Parcelable.Creator<QuestionConfig>() {
            @Override
            public QuestionConfig createFromParcel(Parcel source) {
                return new QuestionConfig(source);
            }

            @Override
            public QuestionConfig[] newArray(int size) {
                return new QuestionConfig[size];
            }
        };
    }
}
