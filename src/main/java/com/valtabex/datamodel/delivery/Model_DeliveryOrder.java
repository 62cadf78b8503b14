/*
 * Represents one order request line. Menu code, count and shop code are fixed through the
 * constructor, and the note starts empty and can only be set afterwards with setOrder_note.
 */
package com.valtabex.datamodel.delivery;

import java.io.Serializable;

public class Model_DeliveryOrder implements Serializable{

    private String menu_code;
    private int order_count;
    /**
     * The constructor takes no note, so getOrder_note returns an empty string rather than null
     * when none was set.
     */
    private String order_note = "";
    private String shop_code;

    /**
     * Nothing is checked: a zero or negative count and null codes are stored unchanged.
     */
    public Model_DeliveryOrder(String menu_code, int order_count, String shop_code) {
        this.menu_code = menu_code;
        this.order_count = order_count;
        this.shop_code = shop_code;
    }

    public String getMenu_code() {
        return menu_code;
    }

    public void setMenu_code(String menu_code) {
        this.menu_code = menu_code;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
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
