package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One add-on group of a delivery menu and its choices.
 */
public class LstAddOn implements Serializable {

    private String addon_type_desc = "";
    private ArrayList<LstAddOnDetail> lstAddOnDetail = new ArrayList<>();

    public String getAddon_type_desc() {
        return addon_type_desc;
    }

    public ArrayList<LstAddOnDetail> getLstAddOnDetail() {
        return lstAddOnDetail;
    }
}
