package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * One add-on choice; addon_desc_show is the label built from desc and price for the picker.
 */
public class LstAddOnDetail implements Serializable {

    private String addon_code = "";
    private String addon_desc = "";
    private String addon_desc_show = "";
    private double addon_price = 0.0;

    public String getAddon_code() {
        return addon_code;
    }

    public String getAddon_desc() {
        return addon_desc;
    }

    public String getAddon_desc_show() {
        return addon_desc_show;
    }

    public void setAddon_desc_show(String addon_desc_show) {
        this.addon_desc_show = addon_desc_show;
    }

    public double getAddon_price() {
        return addon_price;
    }
}
