/*
 * Holds a list of Model_MyDeliveryOrder entries on top of the Response_Return base.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.delivery.Model_MyDeliveryOrder;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_MyDeliveryOrderList extends Response_Return implements Serializable
{
    private ArrayList<Model_MyDeliveryOrder> lstOrder = new ArrayList<>();

    /**
     * These accessors are named getLstMyOrder and setLstMyOrder although the field is lstOrder;
     * they read and replace that same list.
     */
    public ArrayList<Model_MyDeliveryOrder> getLstMyOrder() {
        return lstOrder;
    }
    public void setLstMyOrder(ArrayList<Model_MyDeliveryOrder> lstOrder) {
        this.lstOrder = lstOrder;
    }
}
