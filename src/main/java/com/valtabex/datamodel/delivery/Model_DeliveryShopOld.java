/*
 * Holds one shop and its menus as read-only data: there are no setters, so every field keeps its
 * empty default unless something outside these methods fills it.
 */
package com.valtabex.datamodel.delivery;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A shop of a GetMenuByShop reply with its flash-deal menus.
 */
public class Model_DeliveryShopOld implements Serializable {

    private String shop_code = "";
    private String shop_name = "";
    private String shop_logo = "";
    private String shop_location = "";
    private ArrayList<Model_DeliveryMenu> lstMenu = new ArrayList<>();

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_location() {
        return shop_location;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the shop itself.
     */
    public ArrayList<Model_DeliveryMenu> getLstMenu() {
        return lstMenu;
    }
}
