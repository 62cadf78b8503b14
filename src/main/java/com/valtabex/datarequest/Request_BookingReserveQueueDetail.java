/*
 * Carries a single reserve code in a mutable serializable bean that is filled through its setter
 * after the no-argument constructor.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_BookingReserveQueueDetail implements Serializable {

    private String reserve_code;

    public String getReserve_code() {
        return reserve_code;
    }

    public void setReserve_code(String reserve_code) {
        this.reserve_code = reserve_code;
    }
}
