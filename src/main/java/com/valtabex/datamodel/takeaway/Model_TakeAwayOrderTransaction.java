package com.valtabex.datamodel.takeaway;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One line of a take-away order as ReqOrderTransaction returns it (lstOrderDetail): the menu,
 * how many, the line price, the note and the add-ons chosen.
 */
public class Model_TakeAwayOrderTransaction implements Serializable {

    private String menu_name = "";
    private String menu_logo_path = "";
    private int order_count = 0;
    private double order_price = 0.0;
    private String menu_note = "";
    private ArrayList<M_AddOn> lstAddOn = new ArrayList<>();

    public String getMenu_name() {
        return menu_name;
    }

    public String getMenu_logo_path() {
        return menu_logo_path;
    }

    public int getOrder_count() {
        return order_count;
    }

    public double getOrder_price() {
        return order_price;
    }

    public String getMenu_note() {
        return menu_note;
    }

    public ArrayList<M_AddOn> getLstAddOn() {
        return lstAddOn;
    }

    /**
     * An add-on chosen for the line: its group, the item and the item's price in its own currency.
     */
    public static class M_AddOn implements Serializable {

        private String add_on_desc = "";
        private String item_desc = "";
        private double item_price = 0.0;
        private String currency = "";

        public String getAdd_on_desc() {
            return add_on_desc;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public double getItem_price() {
            return item_price;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
