/*
 * Holds one delivery menu item as serializable data. Text fields start empty and amounts start at
 * 0.0. Every field except currency is read-only here, so setCurrency is the only way to change an
 * object after it is built.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A menu of a delivery shop; the price paid is price - queqDiscount - otherDiscount.
 */
public class Model_DeliveryMenu implements Serializable {

    private String menuCode = "";
    private String menuName = "";
    private String menuDesc = "";
    private String menuImg = "";
    private String menuImgDetail = "";
    private String currency = "";
    /**
     * Worked example: price 120.0 with queqDiscount 20.0 and otherDiscount 10.0 gives a paid
     * amount of 90.0.
     */
    private double price = 0.0;
    private double queqDiscount = 0.0;
    private double otherDiscount = 0.0;

    public String getMenuCode() {
        return menuCode;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public String getMenuImg() {
        return menuImg;
    }

    public String getMenuImgDetail() {
        return menuImgDetail;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * This is the only mutator in the class; it stores whatever string it is given, including
     * null, and getCurrency returns that value as is.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getPrice() {
        return price;
    }

    public double getQueqDiscount() {
        return queqDiscount;
    }

    public double getOtherDiscount() {
        return otherDiscount;
    }
}
