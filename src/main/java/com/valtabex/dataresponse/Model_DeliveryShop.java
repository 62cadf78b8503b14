/*
 * Carries a delivery shop's display fields and its menus. Because it extends Model_Board, it can
 * be held wherever a Model_Board is expected. Its own fields are read-only here and start empty.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_Board;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A delivery shop shown on the board as a box of its own, with its menus.
 */
public class Model_DeliveryShop extends Model_Board implements Serializable {

    private String shopCode = "";
    private String shopName = "";
    private String shopLocation = "";
    private String shopImg = "";
    private String msgDelivery = "";
    private ArrayList<Model_DeliveryMenu> lstMenu = new ArrayList<>();

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLocation() {
        return shopLocation;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getMsgDelivery() {
        return msgDelivery;
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds or removes menus changes this
     * shop's list.
     */
    public ArrayList<Model_DeliveryMenu> getLstMenu() {
        return lstMenu;
    }
}
