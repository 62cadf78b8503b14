/*
 * Holds a list of Model_MyOrder entries on top of the Response_Return base.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.takeaway.Model_MyOrder;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_MyOrderList extends Response_Return implements Serializable
{
    /**
     * Starts empty; the setter swaps in the caller's list reference without copying it.
     */
    private ArrayList<Model_MyOrder> lstMyOrder = new ArrayList<>();

    public ArrayList<Model_MyOrder> getLstMyOrder() {
        return lstMyOrder;
    }
    public void setLstMyOrder(ArrayList<Model_MyOrder> lstMyOrder) {
        this.lstMyOrder = lstMyOrder;
    }
}
