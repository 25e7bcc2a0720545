/*
 * Holds one price tier as two strings, for example number "100" with price "8.50". Both must be
 * parsed before they are compared.
 */
package com.midarel.model.product.add;

import java.io.Serializable;

/**
 * 阶梯价：买满 number 的单价
 */
public class ProNumPriceInfo implements Serializable {

    private String number;
    private String price;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
