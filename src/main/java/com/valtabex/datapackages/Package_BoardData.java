/*
 * Groups six response objects under one holder so they can be handed around together, each read
 * and replaced through its own getter and setter.
 */
package com.valtabex.datapackages;

import com.valtabex.dataresponse.Response_Board;
import com.valtabex.dataresponse.Response_MyOrderList;
import com.valtabex.dataresponse.Response_MyQueueList;
import com.valtabex.dataresponse.Response_ReqAdsList;
import com.valtabex.dataresponse.Response_TicketEvent;

/**
 * Unlike Package_Banner this class does not implement Serializable.
 */
public class Package_BoardData {
    /**
     * Each field starts as a fresh empty response object, so every getter returns non-null until a
     * setter is given null.
     */
    private Response_Board pBoard = new Response_Board();
    private Response_MyQueueList pMyQueue = new Response_MyQueueList();
    private Response_MyOrderList p_myOrder = new Response_MyOrderList();
    private Response_ReqAdsList responseReqAdsList = new Response_ReqAdsList();
    /**
     * Shares the Response_Board type with pBoard but is a separate instance, so setting one never
     * changes the other.
     */
    private Response_Board pBoardEvent = new Response_Board();
    private Response_TicketEvent response_ticketEvent = new Response_TicketEvent();

    public Response_Board getpBoard() {
        return pBoard;
    }

    public void setpBoard(Response_Board pBoard) {
        this.pBoard = pBoard;
    }

    public Response_MyQueueList getpMyQueue() {
        return pMyQueue;
    }

    public void setpMyQueue(Response_MyQueueList pMyQueue) {
        this.pMyQueue = pMyQueue;
    }

    public Response_MyOrderList getP_myOrder() {
        return p_myOrder;
    }

    public void setP_myOrder(Response_MyOrderList p_myOrder) {
        this.p_myOrder = p_myOrder;
    }

    public Response_ReqAdsList getResponseReqAdsList() {
        return responseReqAdsList;
    }

    public void setResponseReqAdsList(Response_ReqAdsList responseReqAdsList) {
        this.responseReqAdsList = responseReqAdsList;
    }

    public Response_Board getpBoardEvent() {
        return pBoardEvent;
    }

    public void setpBoardEvent(Response_Board pBoardEvent) {
        this.pBoardEvent = pBoardEvent;
    }

    public Response_TicketEvent getResponse_ticketEvent() {
        return response_ticketEvent;
    }

    public void setResponse_ticketEvent(Response_TicketEvent response_ticketEvent) {
        this.response_ticketEvent = response_ticketEvent;
    }
}
