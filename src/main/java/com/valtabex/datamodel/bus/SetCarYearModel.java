package com.valtabex.datamodel.bus;

/**
 * Posted when a year is picked in the year dialog.
 */
public class SetCarYearModel {

    private String carYearName = "";

    public String getCarYearName() {
        return carYearName;
    }

    public void setCarYearName(String carYearName) {
        this.carYearName = carYearName;
    }
}
