/*
 * Pairs a drop-off point's code with its display name. Both fields have setters, so code can fill
 * the object as well as read it.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A delivery drop-off point the user picks before ordering.
 */
public class DeliveryShippingPoint implements Serializable {

    /**
     * Both fields start as empty strings rather than null.
     */
    private String shippingPointCode = "";
    private String shippingPointName = "";

    public String getShippingPointCode() {
        return shippingPointCode;
    }

    public void setShippingPointCode(String shippingPointCode) {
        this.shippingPointCode = shippingPointCode;
    }

    public String getShippingPointName() {
        return shippingPointName;
    }

    public void setShippingPointName(String shippingPointName) {
        this.shippingPointName = shippingPointName;
    }
}
