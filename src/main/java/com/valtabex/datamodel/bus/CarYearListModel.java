package com.valtabex.datamodel.bus;

import java.util.ArrayList;

/**
 * Carries the model years of the chosen series to the FIN form.
 */
public class CarYearListModel {

    private ArrayList<String> lstCarYear = new ArrayList<>();

    public ArrayList<String> getLstCarYear() {
        return lstCarYear;
    }

    public void setLstCarYear(ArrayList<String> lstCarYear) {
        this.lstCarYear = lstCarYear;
    }
}
