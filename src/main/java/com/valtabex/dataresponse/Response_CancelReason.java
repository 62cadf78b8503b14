/*
 * Carries a list of cancel reasons on top of the Response_Result base. Each reason is a ReasonData
 * holding an int id and three text fields named reason_text, reason_text_th and reason_text_en.
 */
package com.valtabex.dataresponse;

import java.util.ArrayList;

public class Response_CancelReason extends Response_Result {

    /**
     * Starts empty, and the setter stores the caller's list reference without copying it.
     */
    private ArrayList<ReasonData> reason_list = new ArrayList<>();


    public ArrayList<ReasonData> getReason_list() {
        return reason_list;
    }

    public void setReason_list(ArrayList<ReasonData> reason_list) {
        this.reason_list = reason_list;
    }


    /**
     * A non-static inner class, so each ReasonData is bound to an enclosing Response_CancelReason
     * and cannot be created without one.
     */
    public class ReasonData {

        /**
         * The id defaults to 0 and the texts to "", so an unset reason reads as id 0 with blank
         * texts rather than nulls.
         */
        private int reason_id = 0;
        private String reason_text = "";
        private String reason_text_th = "";
        private String reason_text_en = "";

        public int getReason_id() {
            return reason_id;
        }

        public void setReason_id(int reason_id) {
            this.reason_id = reason_id;
        }

        public String getReason_text_th() {
            return reason_text_th;
        }

        public void setReason_text_th(String reason_text_th) {
            this.reason_text_th = reason_text_th;
        }

        public String getReason_text_en() {
            return reason_text_en;
        }

        public void setReason_text_en(String reason_text_en) {
            this.reason_text_en = reason_text_en;
        }

        public String getReason_text() {
            return reason_text;
        }

        public void setReason_text(String reason_text) {
            this.reason_text = reason_text;
        }
    }

}
