package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_SubmitQueue;

import java.io.Serializable;

/**
 * A shop queue imported from its QR code: the queue itself and the legacy result code (1 ok).
 */
public class Response_ImportQueue extends Model_SubmitQueue implements Serializable {

    private int result = 0;

    public int getResult() {
        return result;
    }
}
