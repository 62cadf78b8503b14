package com.valtabex.datamodel.delivery;

import java.io.Serializable;

/**
 * A delivery order of the user as the my-order list returns it. status: 0 waiting, 1 and 3
 * cooking, 2 on the way, 4 cancelled, 5 timed out, anything else delivered.
 */
public class Model_MyDeliveryOrder implements Serializable {

    private String orderNo = "";
    private String shopCode = "";
    private String queueNo = "";
    private String logoPath = "";
    private int status = 0;

    public String getOrderNo() {
        return orderNo;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getQueueNo() {
        return queueNo;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public int getStatus() {
        return status;
    }
}
