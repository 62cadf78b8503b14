package com.valtabex.datamodel.bus;

/**
 * Posted when a brand is picked in the brand dialog.
 */
public class SetCarBrandModel {

    private String carBrandName = "";

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }
}
