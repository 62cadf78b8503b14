/*
 * Holds one placed take-away order as read from a JSON reply, with the return code and message
 * inherited from Response_Return. Strings default to empty, numbers to zero and the detail list to
 * an empty list, so a value the reply leaves unset reads as that default. Only getters are given,
 * and the detail list is returned as the live instance, so a caller that edits it edits this
 * reply.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.takeaway.Model_TakeAwayOrderTransaction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A take-away order as placed: shop, numbers, status, payment and its ordered menus.
 */
public class Response_OrderTransaction extends Response_Return implements Serializable {

    private String logo_path = "";
    private String board_name = "";
    private String board_location = "";
    private String ref_no = "";
    private String order_no = "";
    private String queue_no = "";
    private String transaction_no = "";
    private String order_type = "";
    private String order_datetime = "";
    private String time = "";
    private String note = "";
    private String reason_message = "";
    private String currency = "";
    private String redeem_code = "";
    private String redeem_desc = "";
    /**
     * payment_type and payment_type_code are two separate strings, and both are empty by default.
     */
    private String payment_type = "";
    private String payment_type_code = "";
    /**
     * sum_order_price and service_charge are separate doubles, and nothing in this class combines
     * them.
     */
    private double sum_order_price = 0.0;
    private double service_charge = 0.0;
    /**
     * latitude and longitude default to 0.0, which is a real point on the map, so an unset
     * location cannot be told apart by value from one at 0,0.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private int status = 0;
    private ArrayList<Model_TakeAwayOrderTransaction> lstOrderDetail = new ArrayList<>();

    public String getLogo_path() {
        return logo_path;
    }

    public String getBoard_name() {
        return board_name;
    }

    public String getBoard_location() {
        return board_location;
    }

    public String getRef_no() {
        return ref_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getQueue_no() {
        return queue_no;
    }

    public String getTransaction_no() {
        return transaction_no;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_datetime() {
        return order_datetime;
    }

    public String getTime() {
        return time;
    }

    public String getNote() {
        return note;
    }

    public String getReason_message() {
        return reason_message;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRedeem_code() {
        return redeem_code;
    }

    public String getRedeem_desc() {
        return redeem_desc;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getPayment_type_code() {
        return payment_type_code;
    }

    public double getSum_order_price() {
        return sum_order_price;
    }

    public double getService_charge() {
        return service_charge;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<Model_TakeAwayOrderTransaction> getLstOrderDetail() {
        return lstOrderDetail;
    }
}
