/*
 * Holds a list of Model_Ticket entries on top of the Response_Return base.
 */
package com.valtabex.dataresponse;

import com.valtabex.datamodel.event.Model_Ticket;

import java.io.Serializable;
import java.util.ArrayList;

public class Response_TicketEvent extends Response_Return implements Serializable
{
    /**
     * Starts empty; the setter keeps the caller's list reference instead of copying it.
     */
    private ArrayList<Model_Ticket> lstTicket = new ArrayList<>();

    public ArrayList<Model_Ticket> getLstTicket() {
        return lstTicket;
    }
    public void setLstTicket(ArrayList<Model_Ticket> lstTicket) {
        this.lstTicket = lstTicket;
    }
}
