/*
 * A plain serializable pair of strings offered as one choice when a purchaser picks an identity to
 * verify; the getters return the stored values unchanged.
 */
package com.midarel.model.base;

import java.io.Serializable;

/**
 * 采购商认证可选的身份（配置项）：n 为名称，i 为身份编码
 */
public class PurchaseAuthIdentity implements Serializable {

    private String n;
    private String i;

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }
}
