/*
 * Holds one cart line: a menu object, a quantity, a price, a note and a shop code, each with a
 * plain getter and setter pair. Every field starts non-null or zero, so a new instance can be read
 * before any setter runs.
 */
package com.valtabex.datamodel.delivery;

import com.valtabex.dataresponse.Model_DeliveryMenu;

import java.io.Serializable;

public class Model_DeliveryCart implements Serializable{
    /**
     * This menu type comes from com.valtabex.dataresponse, not from this package's
     * Model_DeliveryMenu.
     */
    private Model_DeliveryMenu deliveryMenu = new Model_DeliveryMenu();
    private int amount = 0;
    /**
     * Stored exactly as given. Nothing here multiplies it by amount or checks that it is
     * non-negative.
     */
    private double price = 0;
    private String order_note = "";
    private String shop_code = "";

    public Model_DeliveryMenu getDeliveryMenu() {
        return deliveryMenu;
    }

    /**
     * Setters store whatever they are given, null included, so the non-null defaults hold only
     * until a caller passes null.
     */
    public void setDeliveryMenu(Model_DeliveryMenu deliveryMenu) {
        this.deliveryMenu = deliveryMenu;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getOrder_note() {
        return order_note;
    }

    public void setOrder_note(String order_note) {
        this.order_note = order_note;
    }

    public String getShop_code() {
        return shop_code;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }
}
