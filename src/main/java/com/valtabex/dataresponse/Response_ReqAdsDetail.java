/*
 * Holds the detail of one deal as read from a JSON reply, on top of Response_Return's code and
 * message. Ten of its fourteen fields have setters, so a caller can fill in or change the deal
 * before passing it on. partner_code, btn_label, have_form and lstForm can only be read. Fields
 * start empty, zero or false.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The detail of a deal (or of a coupon shown as one); travels to the purchase and form screens.
 */
public class Response_ReqAdsDetail extends Response_Return implements Serializable {

    private String ads_code = "";
    private String ads_name = "";
    private String ads_detail = "";
    private String ads_img_detail = "";
    private String currency = "";
    private String type = "";
    private String partner_code = "";
    private String btn_label = "";
    /**
     * setPrice stores the value as given, with no rounding or check.
     */
    private double price = 0.0;
    private boolean is_promote = false;
    private boolean is_free = false;
    private boolean buy_flag = false;
    private boolean have_form = false;
    private ArrayList<AdsListForm> lstForm = new ArrayList<>();

    public String getAds_code() {
        return ads_code;
    }

    public void setAds_code(String ads_code) {
        this.ads_code = ads_code;
    }

    public String getAds_name() {
        return ads_name;
    }

    public void setAds_name(String ads_name) {
        this.ads_name = ads_name;
    }

    public String getAds_detail() {
        return ads_detail;
    }

    public void setAds_detail(String ads_detail) {
        this.ads_detail = ads_detail;
    }

    public String getAds_img_detail() {
        return ads_img_detail;
    }

    public void setAds_img_detail(String ads_img_detail) {
        this.ads_img_detail = ads_img_detail;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPartner_code() {
        return partner_code;
    }

    public String getBtn_label() {
        return btn_label;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean is_promote() {
        return is_promote;
    }

    public void set_promote(boolean is_promote) {
        this.is_promote = is_promote;
    }

    public boolean is_free() {
        return is_free;
    }

    public void set_free(boolean is_free) {
        this.is_free = is_free;
    }

    /**
     * buy_flag is read through a get prefix, not an is prefix, unlike is_promote and is_free.
     */
    public boolean getBuy_flag() {
        return buy_flag;
    }

    public void setBuy_flag(boolean buy_flag) {
        this.buy_flag = buy_flag;
    }

    public boolean getHave_form() {
        return have_form;
    }

    /**
     * Returns the form list itself, which starts empty; have_form is a separate flag and is not
     * derived from this list.
     */
    public ArrayList<AdsListForm> getLstForm() {
        return lstForm;
    }
}
