/*
 * Holds a transaction id and two payment URL strings, one for app and one for web, on top of the
 * ReturnResponse base.
 */
package com.valtabex.dataresponse;

public class Response_SubmitLinePay extends ReturnResponse {

    /**
     * All three default to "", so a value that was never set reads as an empty string, not null.
     */
    private String transaction_id = "";
    private String payment_url_app = "";
    private String payment_url_web = "";


    public String getTransaction_id() {
        return transaction_id;
    }
    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getPayment_url_app() {
        return payment_url_app;
    }
    public void setPayment_url_app(String payment_url_app) {
        this.payment_url_app = payment_url_app;
    }

    public String getPayment_url_web() {
        return payment_url_web;
    }
    public void setPayment_url_web(String payment_url_web) {
        this.payment_url_web = payment_url_web;
    }


}
