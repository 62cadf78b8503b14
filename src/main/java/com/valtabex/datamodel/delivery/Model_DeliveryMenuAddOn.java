/*
 * Models one add-on group of a menu: an int id, a description and a list of items, each item a
 * code and description pair. The list starts empty, and the getter hands out that same list, so
 * callers fill it in place.
 */
package com.valtabex.datamodel.delivery;

import java.io.Serializable;
import java.util.ArrayList;

public class Model_DeliveryMenuAddOn implements Serializable{

    private int add_on;
    private String add_on_desc;
    private ArrayList<ItemAddOn> lstItem = new ArrayList<>();

    public int getAdd_on() {
        return add_on;
    }

    public void setAdd_on(int add_on) {
        this.add_on = add_on;
    }

    public String getAdd_on_desc() {
        return add_on_desc;
    }

    public void setAdd_on_desc(String add_on_desc) {
        this.add_on_desc = add_on_desc;
    }

    public ArrayList<ItemAddOn> getLstItem() {
        return lstItem;
    }

    public void setLstItem(ArrayList<ItemAddOn> lstItem) {
        this.lstItem = lstItem;
    }

    /**
     * An inner class, not a static one, so creating an item needs an enclosing group, as in
     * group.new ItemAddOn(). Serializing an item also writes its enclosing group.
     */
    public class ItemAddOn implements Serializable {
        private String item_code;
        private String item_desc;

        public String getItem_code() {
            return item_code;
        }

        public void setItem_code(String item_code) {
            this.item_code = item_code;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public void setItem_desc(String item_desc) {
            this.item_desc = item_desc;
        }
    }
}
