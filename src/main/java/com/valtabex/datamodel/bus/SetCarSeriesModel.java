package com.valtabex.datamodel.bus;

/**
 * Posted when a series is picked in the series dialog.
 */
public class SetCarSeriesModel {

    private String carSeriesName = "";

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }
}
