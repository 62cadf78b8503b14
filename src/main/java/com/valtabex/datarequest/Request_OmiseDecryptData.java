package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Omise Card/DecryptData: the encrypted card data to read.
 */
public class Request_OmiseDecryptData implements Serializable {

    private String data;

    public Request_OmiseDecryptData(String data) {
        this.data = data;
    }
}
