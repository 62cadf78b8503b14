/*
 * Names a delivery drop-off: a place code and name, a shipping point code and name, and the
 * point's latitude and longitude. Only the default constructor exists, so strings start null and
 * coordinates start at 0.0 until set. Nothing validates the values.
 */
package com.valtabex.datamodel.delivery;

import java.io.Serializable;

public class Model_DeliveryShippingPoint implements Serializable {

    private String place_code;
    private String place_name;
    private String shipping_point_code;
    private String shipping_point_name;
    /**
     * A float keeps about seven significant digits. Near 45 degrees the gap between float values
     * is about 0.0000038, so a coordinate like 45.1234567 is stored rounded. An unset point reads
     * as 0.0, 0.0 rather than null.
     */
    private float shipping_point_latitude;
    private float shipping_point_longitude;

    public String getPlace_code() {
        return place_code;
    }

    public void setPlace_code(String place_code) {
        this.place_code = place_code;
    }

    public String getPlace_name() {
        return place_name;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public String getShipping_point_code() {
        return shipping_point_code;
    }

    public void setShipping_point_code(String shipping_point_code) {
        this.shipping_point_code = shipping_point_code;
    }

    public String getShipping_point_name() {
        return shipping_point_name;
    }

    public void setShipping_point_name(String shipping_point_name) {
        this.shipping_point_name = shipping_point_name;
    }

    public float getShipping_point_latitude() {
        return shipping_point_latitude;
    }

    public void setShipping_point_latitude(float shipping_point_latitude) {
        this.shipping_point_latitude = shipping_point_latitude;
    }

    public float getShipping_point_longitude() {
        return shipping_point_longitude;
    }

    public void setShipping_point_longitude(float shipping_point_longitude) {
        this.shipping_point_longitude = shipping_point_longitude;
    }
}
