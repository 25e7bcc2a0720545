/*
 * Holds a resident area, by code and name, with the delivery addresses inside it. Both levels
 * override toString, so a picker that labels items by their string form shows area names first and
 * then that area's addresses.
 */
package com.midarel.model.findcloth;

import java.io.Serializable;
import java.util.List;

/**
 * 找布的常驻区域及该区域的收货地址
 */
public class BroAddress implements Serializable {

    private String workCode;
    private String workArea;
    /**
     * Addresses for this area only; null when none were set.
     */
    private List<AddressListDTO> addressList;

    public String getWorkCode() {
        return workCode;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public String getWorkArea() {
        return workArea;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    public List<AddressListDTO> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressListDTO> addressList) {
        this.addressList = addressList;
    }

    /**
     * 在选择列表（滚轮）中显示区域名称
     */
    @Override
    public String toString() {
        // A null workArea yields "" so the row is blank instead of showing the text "null", which
        // string concatenation would print.
        return workArea == null ? "" : workArea;
    }

    /**
     * 区域里的一个收货地址
     */
    public static class AddressListDTO implements Serializable {
        /**
         * Identifies this address; realName and mobile are the receiver's details for it.
         */
        private String addressId;
        private String address;
        private String realName;
        private String mobile;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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

        /**
         * 在选择列表（滚轮）中显示地址
         */
        @Override
        public String toString() {
            // Same null rule as the area: a missing address shows as an empty row.
            return address == null ? "" : address;
        }
    }
}
