/*
 * Holds one coupon offer as a plain serializable record. It carries a display name, a master code,
 * several picture URLs, a description, a price with its currency string, a company id, two int
 * flags and privilege details. Every field has a non-null starting value (an empty string or
 * zero), so a freshly built instance can be read without null checks. Each setter stores whatever
 * it receives, null included. Getters and setters do no validation or conversion, so any meaning
 * of the flag and code values comes from whoever fills the object.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_AvailableCoupon implements Serializable{
    /**
     * String fields start as empty strings rather than null, so string operations on a field that
     * was never set return empty results instead of throwing NullPointerException.
     */
    private String coupon_name = "";
    private String coupon_master_code = "";
    private String logo_picture_url = "";
    private String head1_picture_url = "";
    private String head2_picture_url = "";
    private String detail_picture_url = "";
    private String term_condition_picture_url = "";
    private String description = "";
    /**
     * Price is a binary double, so a value such as 0.1 is stored only approximately. It carries no
     * unit of its own and is read together with the currency string below.
     */
    private double price = 0.0;
    private String currency = "";
    private int company_id = 0;
    /**
     * Both flags are plain ints that start at 0, and nothing restricts their range, so the setters
     * accept any int value.
     */
    private int buy_flag = 0;
    private int allow_get_coupon_flag = 0;
    /**
     * The three privilege fields are independent strings that start empty. No check ties the
     * privilege code to its type code or its picture URL.
     */
    private String privilege_code = "";
    private String privilege_type_code = "";
    private String privilege_picture_url = "";

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_master_code() {
        return coupon_master_code;
    }

    public void setCoupon_master_code(String coupon_master_code) {
        this.coupon_master_code = coupon_master_code;
    }

    public String getLogo_picture_url() {
        return logo_picture_url;
    }

    public void setLogo_picture_url(String logo_picture_url) {
        this.logo_picture_url = logo_picture_url;
    }

    public String getHead1_picture_url() {
        return head1_picture_url;
    }

    public void setHead1_picture_url(String head1_picture_url) {
        this.head1_picture_url = head1_picture_url;
    }

    public String getHead2_picture_url() {
        return head2_picture_url;
    }

    public void setHead2_picture_url(String head2_picture_url) {
        this.head2_picture_url = head2_picture_url;
    }

    public String getDetail_picture_url() {
        return detail_picture_url;
    }

    public void setDetail_picture_url(String detail_picture_url) {
        this.detail_picture_url = detail_picture_url;
    }

    public String getTerm_condition_picture_url() {
        return term_condition_picture_url;
    }

    public void setTerm_condition_picture_url(String term_condition_picture_url) {
        this.term_condition_picture_url = term_condition_picture_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getCompany_id() {
        return company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getBuy_flag() {
        return buy_flag;
    }

    public void setBuy_flag(int buy_flag) {
        this.buy_flag = buy_flag;
    }

    public int getAllow_get_coupon_flag() {
        return allow_get_coupon_flag;
    }

    public void setAllow_get_coupon_flag(int allow_get_coupon_flag) {
        this.allow_get_coupon_flag = allow_get_coupon_flag;
    }

    public String getPrivilege_code() {
        return privilege_code;
    }

    public void setPrivilege_code(String privilege_code) {
        this.privilege_code = privilege_code;
    }

    public String getPrivilege_type_code() {
        return privilege_type_code;
    }

    public void setPrivilege_type_code(String privilege_type_code) {
        this.privilege_type_code = privilege_type_code;
    }

    public String getPrivilege_picture_url() {
        return privilege_picture_url;
    }

    /**
     * As with every setter in this class, passing null replaces the empty default, so a caller
     * that reads the getter back cannot rely on a non-null result once someone has set null.
     */
    public void setPrivilege_picture_url(String privilege_picture_url) {
        this.privilege_picture_url = privilege_picture_url;
    }
}
