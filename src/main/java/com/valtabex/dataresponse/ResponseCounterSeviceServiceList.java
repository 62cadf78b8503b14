package com.valtabex.dataresponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The reply listing the services of a counter-service board, with how many wait for each.
 */
public class ResponseCounterSeviceServiceList extends ReturnResponse implements Serializable {

    private ArrayList<LstService> lstService = new ArrayList<>();

    public ArrayList<LstService> getLstService() {
        return lstService;
    }

    /**
     * One service of the board.
     */
    public static class LstService implements Serializable {

        private String service_code = "";
        private String service_name = "";
        private int waiting_queue = 0;

        public String getService_code() {
            return service_code;
        }

        public String getService_name() {
            return service_name;
        }

        public int getWaiting_queue() {
            return waiting_queue;
        }
    }
}
