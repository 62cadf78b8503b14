/*
 * Describes one ordered menu line in a transaction: name, currency, count, unit price, image,
 * note, two discount amounts and a list of priced add-ons. Every field starts as an empty string,
 * zero or an empty list, so a new instance can be shown without null checks until a setter stores
 * null. No method here computes totals; combining price, count, discounts and add-on prices is
 * left to callers.
 */
package com.valtabex.datamodel.delivery;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_DeliveryOrderTransaction implements Serializable{

    private String menu_name = "";
    private String currency = "";
    private int order_count = 0;
    private double menu_price = 0;

    private String menu_img = "";
    private String order_note = "";
    /**
     * The two discounts are kept apart. Nothing here subtracts them from menu_price or checks that
     * they are non-negative.
     */
    private double queq_discount = 0;
    private double other_discount = 0;
    private ArrayList<M_AddOn> lstAddOn = new ArrayList<>();

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public double getMenu_price() {
        return menu_price;
    }

    public void setMenu_price(double menu_price) {
        this.menu_price = menu_price;
    }

    public String getMenu_img() {
        return menu_img;
    }

    public void setMenu_img(String menu_img) {
        this.menu_img = menu_img;
    }

    public String getOrder_note() {
        return order_note;
    }

    public void setOrder_note(String order_note) {
        this.order_note = order_note;
    }

    public double getQueq_discount() {
        return queq_discount;
    }

    public void setQueq_discount(double queq_discount) {
        this.queq_discount = queq_discount;
    }

    public double getOther_discount() {
        return other_discount;
    }

    public void setOther_discount(double other_discount) {
        this.other_discount = other_discount;
    }

    /**
     * Returns the stored list itself, so additions made through it change this transaction.
     */
    public ArrayList<M_AddOn> getLstAddOn() {
        return lstAddOn;
    }

    public void setLstAddOn(ArrayList<M_AddOn> lstAddOn) {
        this.lstAddOn = lstAddOn;
    }

    /**
     * An inner class, not a static one, so creating an add-on needs an enclosing transaction, as
     * in tx.new M_AddOn(). Serializing an add-on also writes that transaction.
     */
    public class M_AddOn implements Serializable{

        private double addon_price = 0;
        private String addon_desc = "";
        /**
         * Each add-on keeps its own currency text, and nothing here checks it against the outer
         * currency field.
         */
        private String currency = "";

        public double getAddon_price() {
            return addon_price;
        }

        public void setAddon_price(double addon_price) {
            this.addon_price = addon_price;
        }

        public String getAddon_desc() {
            return addon_desc;
        }

        public void setAddon_desc(String addon_desc) {
            this.addon_desc = addon_desc;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }
    }
}
