package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The menus of a delivery shop with their add-ons.
 */
public class Response_DeliveryMenuList extends Response_Return implements Serializable {

    private ArrayList<LstMenu> lstMenu = new ArrayList<>();

    public ArrayList<LstMenu> getLstMenu() {
        return lstMenu;
    }
}
