package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Event/ImportTicket: the QR code of the ticket scanned.
 */
public class RequestEventImportTicket implements Serializable {

    private String qr_code;

    public RequestEventImportTicket(String qr_code) {
        this.qr_code = qr_code;
    }
}
