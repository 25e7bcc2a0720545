/*
 * Extends the company record with a payment account status, a merchant type, an unreviewed change
 * of company nature, and shop begin and end dates. Each is kept as a plain string with a getter
 * and setter.
 */
package com.midarel.manager.http.service.model;

import com.midarel.model.company.CompanyInfo;

public class MyCompModel extends CompanyInfo {
    /**
     * 银联商务信息
     * {"E":银联商务开户中,"S":银联商务开户成功,"F":银联商务开户失败,"X":银联商务开户关闭 }
     */

    private String unionpayAccountStatus;

    /**
     * 商户类型
     * {"WXM":微商户,"MYM":名优商户,"PTM":普通商户}
     */

    private String unionpayRegMerType;

    public String getUnionpayAccountStatus() {
        return unionpayAccountStatus;
    }

    /**
     * Stores the value as given. Nothing here checks it against the four status codes listed on
     * the field, so an unknown code or null passes straight through.
     */
    public void setUnionpayAccountStatus(String unionpayAccountStatus) {
        this.unionpayAccountStatus = unionpayAccountStatus;
    }

    public String getUnionpayRegMerType() {
        return unionpayRegMerType;
    }

    /**
     * Like the status setter, this accepts any string, not only the three merchant-type codes
     * listed on the field.
     */
    public void setUnionpayRegMerType(String unionpayRegMerType) {
        this.unionpayRegMerType = unionpayRegMerType;
    }

    /**
     * 显示未审核的变更主体性质
     */
    private String compNatureUncheck;

    public String getCompNatureUncheck() {
        return compNatureUncheck;
    }

    public void setCompNatureUncheck(String compNatureUncheck) {
        this.compNatureUncheck = compNatureUncheck;
    }

    private String privateHallPassword;

    public String getPrivateHallPassword() {
        return privateHallPassword;
    }

    public void setPrivateHallPassword(String privateHallPassword) {
        this.privateHallPassword = privateHallPassword;
    }

    private String shopEndDate;

    public String getShopEndDate() {
        return shopEndDate;
    }

    public void setShopEndDate(String shopEndDate) {
        this.shopEndDate = shopEndDate;
    }


    /**
     * The begin and end dates are separate strings. Nothing here parses them or checks that the
     * begin date comes before the end date.
     */
    private String shopBeginDate;

    public String getShopBeginDate() {
        return shopBeginDate;
    }

    public void setShopBeginDate(String shopBeginDate) {
        this.shopBeginDate = shopBeginDate;
    }
}
