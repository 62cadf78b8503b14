package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of counter service Queue/ImportQueue: the QR code of the queue scanned.
 */
public class RequestCounterServiceImportQueue implements Serializable {

    private String qr_code;

    public RequestCounterServiceImportQueue(String qr_code) {
        this.qr_code = qr_code;
    }
}
