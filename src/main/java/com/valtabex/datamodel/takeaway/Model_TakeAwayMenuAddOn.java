package com.valtabex.datamodel.takeaway;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One add-on group of a take-away menu (add_on_desc, e.g. "Size") with the items to choose from.
 * The chosen items travel in a cart as M_Item[], one slot per group in lstAddOn order.
 */
public class Model_TakeAwayMenuAddOn implements Serializable {

    private String add_on_desc = "";
    private ArrayList<M_Item> lstItem = new ArrayList<>();

    public String getAdd_on_desc() {
        return add_on_desc;
    }

    public ArrayList<M_Item> getLstItem() {
        return lstItem;
    }

    /**
     * One item of an add-on group. item_price is added to the menu price for every unit ordered;
     * 0 means free.
     */
    public static class M_Item implements Serializable {

        private String item_code = "";
        private String item_desc = "";
        private Double item_price = 0.0;
        private String currency = "";

        public String getItem_code() {
            return item_code;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public Double getItem_price() {
            return item_price;
        }

        public String getCurrency() {
            return currency;
        }
    }
}
