package com.valtabex.datamodel.bus;

/**
 * Posted when a month is picked in the month dialog.
 */
public class SetCarMonthModel {

    private String carMonthName = "";

    public String getCarMonthName() {
        return carMonthName;
    }

    public void setCarMonthName(String carMonthName) {
        this.carMonthName = carMonthName;
    }
}
