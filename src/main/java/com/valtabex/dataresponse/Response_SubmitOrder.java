/*
 * Carries an order_no, a summed order price and an is_free value on top of the Response_Return
 * base.
 */
package com.valtabex.dataresponse;

import java.io.Serializable;

public class Response_SubmitOrder extends Response_Return implements Serializable
{

    private String order_no = "";
    private double sum_order_price = 0;
    /**
     * An int, not a boolean, starting at 0. Response_DeliverySubmitOrder stores its is_free as a
     * boolean, so the two cannot be read the same way.
     */
    private int is_free = 0;

    public String getOrder_no() {
        return order_no;
    }
    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public double getSum_order_price() {
        return sum_order_price;
    }
    public void setSum_order_price(double sum_order_price) {
        this.sum_order_price = sum_order_price;
    }

    public int getIs_free() {
        return is_free;
    }
    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

}
