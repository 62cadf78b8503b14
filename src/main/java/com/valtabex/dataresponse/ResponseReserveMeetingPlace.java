package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A place with meeting rooms; each of its buildings is shown on the board as a service box.
 */
public class ResponseReserveMeetingPlace implements Serializable {

    private int place_id = 0;
    private String place_name = "";
    private String place_mobile_logo_path = "";
    private String deep_link = "";
    private ArrayList<ResponseReserveMeetingBuilding> buildings = new ArrayList<>();

    public int getPlace_id() {
        return place_id;
    }

    public String getPlace_name() {
        return place_name;
    }

    public String getPlace_mobile_logo_path() {
        return place_mobile_logo_path;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public ArrayList<ResponseReserveMeetingBuilding> getBuildings() {
        return buildings;
    }
}
