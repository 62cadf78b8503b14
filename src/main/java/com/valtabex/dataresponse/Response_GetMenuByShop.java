/*
 * Bundles per-shop data on top of the Response_Return base: a list of Model_DeliveryShopOld shops,
 * a list of Model_DeliveryShippingPoint entries, and four timing and limit values named is_time,
 * time_expired, time_delivery and max_order.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.delivery.Model_DeliveryShippingPoint;
import com.valtabex.datamodel.delivery.Model_DeliveryShopOld;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_GetMenuByShop extends Response_Return implements Serializable {

    /**
     * An int rather than a boolean. It has no initializer, so it reads 0 until set, and so does
     * max_order.
     */
    private int is_time;
    /**
     * Both time values are strings with no initializer, so they read null, not "", until set; code
     * that formats them must handle null.
     */
    private String time_expired;
    private String time_delivery;
    private int max_order;
    /**
     * Both lists start empty, and their setters keep the given reference as it is.
     */
    private ArrayList<Model_DeliveryShopOld> lstShop = new ArrayList<>();
    private ArrayList<Model_DeliveryShippingPoint> lstShippingPoint = new ArrayList<>();


    public int getIs_time() {
        return is_time;
    }
    public void setIs_time(int is_time) {
        this.is_time = is_time;
    }

    public String getTime_expired() {
        return time_expired;
    }
    public void setTime_expired(String time_expired) {
        this.time_expired = time_expired;
    }

    public String getTime_delivery() {
        return time_delivery;
    }
    public void setTime_delivery(String time_delivery) {
        this.time_delivery = time_delivery;
    }

    public int getMax_order() {
        return max_order;
    }
    public void setMax_order(int max_order) {
        this.max_order = max_order;
    }

    public ArrayList<Model_DeliveryShopOld> getLstShop() {
        return lstShop;
    }
    public void setLstShop(ArrayList<Model_DeliveryShopOld> lstShop) {
        this.lstShop = lstShop;
    }

    public ArrayList<Model_DeliveryShippingPoint> getLstShippingPoint() {
        return lstShippingPoint;
    }
    public void setLstShippingPoint(ArrayList<Model_DeliveryShippingPoint> lstShippingPoint) {
        this.lstShippingPoint = lstShippingPoint;
    }

}
