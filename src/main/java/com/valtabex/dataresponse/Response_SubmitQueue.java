package com.valtabex.dataresponse;

import com.valtabex.datamodel.Model_SubmitQueue;

import java.io.Serializable;

/**
 * A queue taken at a shop or bank: the queue itself and the legacy result code (1 ok, -25 the
 * queue is closed).
 */
public class Response_SubmitQueue extends Model_SubmitQueue implements Serializable {

    private int result = 0;

    public int getResult() {
        return result;
    }
}
