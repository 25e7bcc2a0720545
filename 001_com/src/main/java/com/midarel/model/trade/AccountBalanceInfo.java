/*
 * Holds an account's balance figures and bank-account statuses as Strings, and derives three
 * things from them: a button label, an open-for-trading check and a combined balance. getBtnText
 * and isFinalTradeOpen both read unionpayAccountStatus and auditStatus, so both results change
 * when either setter runs. getFinalBalance adds unionpayBalance and balance with
 * BigDecimalUtil.add instead of parsing numbers itself. A nested FlAccountInfo, held in broFind,
 * carries a second set of amount Strings and has no derived logic.
 */
package com.midarel.model.trade;

import android.text.TextUtils;

import com.midarel.lib.utils.BigDecimalUtil;
import com.midarel.util.common.StringUtil;

public class AccountBalanceInfo {


    private String balance ; //余额
    private String membertype ; //用户类型
    private String unionpayAccountStatus;//银联账户开通状态
    private String unionpayRegMerType;//银联账户开通商户类型
    private String unionpayBalance;//银联余额
    private String unionpayTotalAmount;//银联总交易额
    private String unionpayIntransitAmount;//在途交易额
    private String unionpayHandlingFee;//银联手续费
    private String unionpayBankAcctNo;//银联银行账号
    private String freePoint;//非锁定消费金
    private String iBalance;//锁定消费金
    private String auditStatus;
    private FlAccountInfo broFind;
    /**
     * Never returns null or empty: a missing value is replaced by "0" and written back into the
     * field, so later reads of iBalance also see "0".
     */
    public String getiBalance() {
        if (TextUtils.isEmpty(iBalance)){
            iBalance = "0";
        }
        return iBalance;
    }
    public void setiBalance(String iBalance) {
        this.iBalance = iBalance;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
    /***
     * 根据银联账户开通状态(unionpayAccountStatus)和会员审核状态(auditStatus)获取按钮文本
     */
    public String getBtnText() {
        // Cases traced: status "5" gives 查看资料 and "6" gives 修改资料. Status "-1" gives 完善资料 when
        // auditStatus is ok in any letter case, and 开通交易 otherwise. Any other status, null
        // included, gives 完善资料. Calling equals on the literal keeps a null status or auditStatus
        // from throwing.
        String futureTradeTxt;
        if ("5".equals(unionpayAccountStatus)) {
            futureTradeTxt = "查看资料";
        } else if ("6".equals(unionpayAccountStatus)) {
            futureTradeTxt = "修改资料";
        } else {
            if ("-1".equals(unionpayAccountStatus)) {
                if ("ok".equalsIgnoreCase(auditStatus))
                    futureTradeTxt = "完善资料";
                else
                    futureTradeTxt = "开通交易";
            } else {
                futureTradeTxt = "完善资料";
            }
        }
        return    futureTradeTxt;
    }

    public String getFreePoint() {
        return freePoint;
    }

    public void setFreePoint(String freePoint) {
        this.freePoint = freePoint;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUnionpayAccountStatus() {
        return unionpayAccountStatus;
    }

    public void setUnionpayAccountStatus(String unionpayAccountStatus) {
        this.unionpayAccountStatus = unionpayAccountStatus;
    }

    public String getUnionpayRegMerType() {
        return unionpayRegMerType;
    }

    public void setUnionpayRegMerType(String unionpayRegMerType) {
        this.unionpayRegMerType = unionpayRegMerType;
    }

    public String getUnionpayBalance() {
        return unionpayBalance;
    }

    public void setUnionpayBalance(String unionpayBalance) {
        this.unionpayBalance = unionpayBalance;
    }

    public String getUnionpayTotalAmount() {
        return unionpayTotalAmount;
    }

    public void setUnionpayTotalAmount(String unionpayTotalAmount) {
        this.unionpayTotalAmount = unionpayTotalAmount;
    }

    public String getUnionpayIntransitAmount() {
        return unionpayIntransitAmount;
    }

    public void setUnionpayIntransitAmount(String unionpayIntransitAmount) {
        this.unionpayIntransitAmount = unionpayIntransitAmount;
    }

    public String getUnionpayHandlingFee() {
        return unionpayHandlingFee;
    }

    public void setUnionpayHandlingFee(String unionpayHandlingFee) {
        this.unionpayHandlingFee = unionpayHandlingFee;
    }

    public String getUnionpayBankAcctNo() {
        return unionpayBankAcctNo;
    }

    public void setUnionpayBankAcctNo(String unionpayBankAcctNo) {
        this.unionpayBankAcctNo = unionpayBankAcctNo;
    }
    /**
     * Unlike getBtnText, the audit check here is case-sensitive, so auditStatus "OK" gives false
     * unless unionpayAccountStatus is "5".
     */
    public boolean isFinalTradeOpen(){
        // 银联账户开通状态为5 或者 会员审核状态为ok
        return "5".equals(unionpayAccountStatus) || "ok".equals(auditStatus);
    }



    // 合并银联余额和余额
    public String getFinalBalance(){
        // Starts from "0.00" and adds each amount only when it is not blank, so with both blank
        // the result stays "0.00". With unionpayBalance "12.5" and balance "3", BigDecimalUtil.add
        // runs twice and yields the sum 15.5 in whatever format that utility returns.
        String tempBalance = "0.00";
        if(StringUtil.isNotBlank(unionpayBalance)){
            //有银联账户
            tempBalance = BigDecimalUtil.add(tempBalance,unionpayBalance);
        }

        if(StringUtil.isNotBlank(balance)){
            tempBalance = BigDecimalUtil.add(tempBalance,balance);
        }

        return tempBalance;
    }

    /**
     * Returns null until setBroFind has been called or the field has been filled some other way.
     */
    public FlAccountInfo getBroFind() {
        return broFind;
    }

    public void setBroFind(FlAccountInfo broFind) {
        this.broFind = broFind;
    }

    /**
     * Plain holder of four amount Strings, reached through getBroFind; it has no defaulting, so
     * each getter may return null.
     */
    public static class FlAccountInfo {

        private String balance;
        private String totalAmount;
        private String yesterdayAmount;
        private String thisMonthAmount;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getYesterdayAmount() {
            return yesterdayAmount;
        }

        public void setYesterdayAmount(String yesterdayAmount) {
            this.yesterdayAmount = yesterdayAmount;
        }

        public String getThisMonthAmount() {
            return thisMonthAmount;
        }

        public void setThisMonthAmount(String thisMonthAmount) {
            this.thisMonthAmount = thisMonthAmount;
        }
    }
}
