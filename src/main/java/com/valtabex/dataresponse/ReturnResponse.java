package com.valtabex.dataresponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The same return_code / return_message reply as Response_Return, read through camel-case
 * accessors.
 */
public class ReturnResponse implements Serializable {

    @SerializedName("return_code")
    private String returnCode = "";
    @SerializedName("return_message")
    private String returnMessage = "";

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }
}
