/*
 * Has no base class, so it holds its own return code and message along with the quota result:
 * whether a quota exists, its code, a transaction id and a price.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

public class Response_BookingQuota implements Serializable {

    private String return_code;
    private String return_message;

    /**
     * This flag is a primitive, so it reads false until set, while the String fields have no
     * initializer and read null.
     */
    private boolean have_quota;
    private String quota_code;
    private String transaction_id;
    /**
     * A boxed Double rather than a double, so an unset price is null instead of 0.0, and callers
     * that unbox it must check for null first.
     */
    private Double price;


    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_message() {
        return return_message;
    }

    public void setReturn_message(String return_message) {
        this.return_message = return_message;
    }

    public boolean isHave_quota() {
        return have_quota;
    }

    public void setHave_quota(boolean have_quota) {
        this.have_quota = have_quota;
    }

    public String getQuota_code() {
        return quota_code;
    }

    public void setQuota_code(String quota_code) {
        this.quota_code = quota_code;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
