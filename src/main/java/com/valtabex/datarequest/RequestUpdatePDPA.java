package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * Body of Customer/UpdatePDPA: whether the user accepts the personal data terms.
 */
public class RequestUpdatePDPA implements Serializable {

    private boolean is_accept;

    public RequestUpdatePDPA(boolean is_accept) {
        this.is_accept = is_accept;
    }
}
