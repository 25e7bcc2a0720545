/*
 * Observable, serializable record of one delivery contact. The setters of deliveryId, realName,
 * mobile, address and isDefault store the value and then call notifyPropertyChanged with the
 * matching generated BR id, so any data-bound view reading those @Bindable getters refreshes.
 * province, city and county have neither @Bindable getters nor notifications, so a bound view is
 * not told when they change.
 */
package com.midarel.model.trade;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.midarel.order.BR;

import java.io.Serializable;

/**
 * 收货地址（联系人）。realName、mobile、address 改动时通知绑定的界面。
 * province、city、county 存地区编码。isDefault 为 "1" 表示默认地址。
 */
public class ContactInfo extends BaseObservable implements Serializable {

    private String deliveryId;
    private String realName;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String address;
    private String isDefault;

    @Bindable
    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
        // The field is written before the notification, so a listener that calls the getter at
        // once already reads the new value.
        notifyPropertyChanged(BR.deliveryId);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(BR.realName);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        // No notification here: a layout showing province, city or county only refreshes on a
        // later notification or rebind.
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
        notifyPropertyChanged(BR.isDefault);
    }
}
