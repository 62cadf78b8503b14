/*
 * Carries the delivery shop reply: the shops and the shipping points come as two separate lists.
 * The delivery time, fee and order limit are single values that cover the whole reply rather than
 * each shop.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The delivery shops around the user, with the shipping points, fee per order and order limit.
 */
public class Response_DeliveryShopList extends Response_Return implements Serializable {

    private ArrayList<Model_DeliveryShop> lstShop = new ArrayList<>();
    private ArrayList<DeliveryShippingPoint> lstShippingPoint = new ArrayList<>();
    private String deliveryTime = "";
    private double deliveryFee = 0.0;
    /**
     * maxOrder stays 0 when the reply does not set it.
     */
    private int maxOrder = 0;

    public ArrayList<Model_DeliveryShop> getLstShop() {
        return lstShop;
    }

    public ArrayList<DeliveryShippingPoint> getLstShippingPoint() {
        return lstShippingPoint;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public int getMaxOrder() {
        return maxOrder;
    }
}
