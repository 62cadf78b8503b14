package com.valtabex.datamodel.bus;

import java.util.ArrayList;

/**
 * Carries the series of the chosen brand to the FIN form.
 */
public class CarSeriesListModel {

    private ArrayList<String> lstCarSeries = new ArrayList<>();

    public ArrayList<String> getLstCarSeries() {
        return lstCarSeries;
    }

    public void setLstCarSeries(ArrayList<String> lstCarSeries) {
        this.lstCarSeries = lstCarSeries;
    }
}
