package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Core/ReqHospitalQueueList: which kind of queue list is asked for.
 */
public class Request_TicketEvent implements Serializable {

    private int transaction_type;

    public Request_TicketEvent(int transaction_type) {
        this.transaction_type = transaction_type;
    }
}
