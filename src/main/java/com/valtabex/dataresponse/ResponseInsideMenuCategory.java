/*
 * Adds one LstMenuCategory list, starting empty, to the Response_Return reply fields; the getter
 * returns that same list object.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The menu categories of a take-away shop.
 */
public class ResponseInsideMenuCategory extends Response_Return implements Serializable {

    private ArrayList<LstMenuCategory> lstMenuCategory = new ArrayList<>();

    public ArrayList<LstMenuCategory> getLstMenuCategory() {
        return lstMenuCategory;
    }
}
