/*
 * Holds one reserve code, which the sole constructor requires and the setter can replace; there is
 * no no-argument constructor.
 */
package com.valtabex.datarequest;

import java.io.Serializable;

public class Request_TicketEventDetail implements Serializable {

    private String reserve_code;

    public String getReserve_code() {
        return reserve_code;
    }

    public void setReserve_code(String reserve_code) {
        this.reserve_code = reserve_code;
    }

    public Request_TicketEventDetail(String reserve_code) {
        this.reserve_code = reserve_code;
    }


}
