package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * One way a take-away board serves an order (service_type, e.g. DELIVERY) and the charge
 * added for it. The take-away and drive-thru fragments hand it on in their arguments; the summary
 * replaces service_charge with the one CalculateCharge answers.
 */
public class ListService implements Serializable {

    private String service_type = "";
    private int service_charge = 0;

    public String getService_type() {
        return service_type;
    }

    public int getService_charge() {
        return service_charge;
    }

    public void setService_charge(int service_charge) {
        this.service_charge = service_charge;
    }
}
