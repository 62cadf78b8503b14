package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Reply of the JSON services: return_code "0000" is success and "9001" an invalid token (see
 * CheckResult), any other code comes with return_message to show.
 */
public class Response_Return implements Serializable {

    private String return_code = "";
    private String return_message = "";

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_message() {
        return return_message;
    }
}
