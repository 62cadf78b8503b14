/*
 * Holds an order_no string and an is_free flag on top of the Response_Return base.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

public class Response_DeliverySubmitOrder extends Response_Return implements Serializable
{
    private String order_no = "";
    /**
     * A boolean here, read through getIs_free, whereas Response_SubmitOrder keeps its is_free as
     * an int.
     */
    private boolean is_free = false;


    public String getOrder_no() {
        return order_no;
    }
    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public boolean getIs_free() {
        return is_free;
    }
    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

}
