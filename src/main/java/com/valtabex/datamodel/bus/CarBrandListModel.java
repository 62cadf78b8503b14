package com.valtabex.datamodel.bus;

import java.util.ArrayList;

/**
 * Carries the car brands of a FIN brand list reply to the FIN form.
 */
public class CarBrandListModel {

    private ArrayList<String> response_carBrandList = new ArrayList<>();

    public ArrayList<String> getResponse_carBrandList() {
        return response_carBrandList;
    }

    public void setResponse_carBrandList(ArrayList<String> response_carBrandList) {
        this.response_carBrandList = response_carBrandList;
    }
}
