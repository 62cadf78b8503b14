/*
 * Holds one placed delivery order as read from a JSON reply, on top of the return code and message
 * of Response_Return. Every field starts as an empty string, zero or an empty list, so a value the
 * reply does not set stays at that default. Only getters are given, so callers cannot change
 * values through this class, except the order list, which is handed out as the live instance.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.delivery.Model_DeliveryOrderTransaction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A delivery order as placed: shop, numbers, prices and its ordered menus.
 */
public class Response_DeliveryOrderTransaction extends Response_Return implements Serializable {

    private String order_no = "";
    private String logo_path = "";
    private String board_name = "";
    private String board_location = "";
    private String queue_no = "";
    private String transaction_no = "";
    private String delivery_time = "";
    private String shipping_place = "";
    private String redeem_code = "";
    private String redeem_desc = "";
    /**
     * order_price and delivery_fee are kept as separate doubles, and nothing in this class adds
     * them together.
     */
    private double order_price = 0.0;
    private double delivery_fee = 0.0;
    private String order_datetime = "";
    private int status = 0;
    private String reason_message = "";
    private String note = "";
    private ArrayList<Model_DeliveryOrderTransaction> lstOrderDetail = new ArrayList<>();

    public String getOrder_no() {
        return order_no;
    }

    public String getLogo_path() {
        return logo_path;
    }

    public String getBoard_name() {
        return board_name;
    }

    public String getBoard_location() {
        return board_location;
    }

    public String getQueue_no() {
        return queue_no;
    }

    public String getTransaction_no() {
        return transaction_no;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getShipping_place() {
        return shipping_place;
    }

    public String getRedeem_code() {
        return redeem_code;
    }

    public String getRedeem_desc() {
        return redeem_desc;
    }

    public double getOrder_price() {
        return order_price;
    }

    public double getDelivery_fee() {
        return delivery_fee;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing entries changes this reply.
     */
    public ArrayList<Model_DeliveryOrderTransaction> getLstOrderDetail() {
        return lstOrderDetail;
    }

    public String getOrder_datetime() {
        return order_datetime;
    }

    public int getStatus() {
        return status;
    }

    public String getReason_message() {
        return reason_message;
    }

    public String getNote() {
        return note;
    }
}
