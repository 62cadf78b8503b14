package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * An event ticket imported from its QR code, known by its reserve code.
 */
public class ResponseEventImportTicket extends Response_Return implements Serializable {

    private String reserve_code = "";

    public String getReserve_code() {
        return reserve_code;
    }
}
