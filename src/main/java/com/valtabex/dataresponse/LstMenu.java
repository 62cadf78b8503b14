package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A delivery menu with its add-on groups.
 */
public class LstMenu implements Serializable {

    private ArrayList<LstAddOn> lstAddOn = new ArrayList<>();

    public ArrayList<LstAddOn> getLstAddOn() {
        return lstAddOn;
    }
}
