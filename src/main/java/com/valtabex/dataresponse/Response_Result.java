package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * Reply of the legacy QueQ/Customer_v3 form posts. CheckResult reads result: 1 is success, -4 an
 * expired token; result_desc is the server's message for the user.
 */
public class Response_Result implements Serializable {

    private int result = 0;
    private String result_desc = "";

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResult_desc() {
        return result_desc;
    }
}
