package com.valtabex.datamodel.takeaway;

import java.io.Serializable;

/**
 * Where a take-away order goes: the contact name and phone, the address picked on the map with its
 * coordinates and the note typed under it, and the shop it is ordered from. PreferencesManager keeps
 * the last one as JSON.
 */
public class Model_Address implements Serializable {

    private String name = "";
    private String phone = "";
    private String address = "";
    private String address_remark = "";
    private double latitude = 0.0;
    private double longitude = 0.0;
    private String shopName = "";
    private String shopLocaton = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_remark() {
        return address_remark;
    }

    public void setAddress_remark(String address_remark) {
        this.address_remark = address_remark;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLocaton() {
        return shopLocaton;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopLocaton(String shopLocaton) {
        this.shopLocaton = shopLocaton;
    }
}
