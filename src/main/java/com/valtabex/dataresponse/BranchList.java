/*
 * Holds one branch's id, names, logo and distance, read only through getters.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A True QMS branch, shown on the board as a service box.
 */
public class BranchList implements Serializable {

    private String branch_id = "";
    private String branch_name = "";
    private String location_name = "";
    private String branch_logo = "";
    /**
     * Starts at 0.0, so a branch whose distance was never set reports the same value as one at
     * zero distance.
     */
    private double distance = 0.0;

    public String getBranch_id() {
        return branch_id;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getBranch_logo() {
        return branch_logo;
    }

    public double getDistance() {
        return distance;
    }
}
