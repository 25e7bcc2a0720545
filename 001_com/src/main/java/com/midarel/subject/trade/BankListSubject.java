/*
 * Has no fields of its own and only wraps BankInfo. Because both classes are Serializable, a
 * chosen bank's code and name can travel as an Intent or Bundle extra.
 */
package com.midarel.subject.trade;

import java.io.Serializable;

/**
 * 银行列表（开通交易选择开户银行、支行）
 */
public class BankListSubject implements Serializable {

    /**
     * 银行（支行）
     */
    public static class BankInfo implements Serializable {
        private String bankCode;// 银行（支行）编号
        private String bankName;// 银行（支行）名称

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
