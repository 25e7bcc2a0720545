/*
 * Holds an order's delivery contact and address. The address is kept both as one full string and
 * as a region part plus a street part.
 */
package com.midarel.model.trade;

import java.io.Serializable;

/**
 * 订单的收货地址
 */
public class AddressInfo implements Serializable {

    private String realName;
    private String mobile;
    /**
     * Nothing keeps address in step with regionAddress and addrAddress; setting one leaves the
     * other two unchanged, so callers must update all three together.
     */
    private String address;// 完整地址
    private String regionAddress;// 省市区
    private String addrAddress;// 详细地址

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegionAddress() {
        return regionAddress;
    }

    public void setRegionAddress(String regionAddress) {
        this.regionAddress = regionAddress;
    }

    public String getAddrAddress() {
        return addrAddress;
    }

    public void setAddrAddress(String addrAddress) {
        this.addrAddress = addrAddress;
    }
}
