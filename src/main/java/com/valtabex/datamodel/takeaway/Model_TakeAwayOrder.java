/*
 * Carries one order line as text and numbers alone: a menu set code, a count, an array of add-on
 * codes, a note and a board token.
 */
package com.valtabex.datamodel.takeaway;

import java.io.Serializable;

public class Model_TakeAwayOrder implements Serializable {
    private String menu_set_code = "";
    private int order_count = 0;
    /**
     * Unlike the other fields it has no default, so getLstAddOn returns null until setLstAddOn is
     * called.
     */
    private String[] lstAddOn;
    private String menu_note = "";
    private String ref_board_token = "";

    public String getMenu_set_code() {
        return menu_set_code;
    }

    public void setMenu_set_code(String menu_set_code) {
        this.menu_set_code = menu_set_code;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String[] getLstAddOn() {
        return lstAddOn;
    }

    /**
     * The array reference is stored as passed, so later changes to that array by the caller show
     * through getLstAddOn.
     */
    public void setLstAddOn(String[] lstAddOn) {
        this.lstAddOn = lstAddOn;
    }

    public String getMenu_note() {
        return menu_note;
    }

    public void setMenu_note(String menu_note) {
        this.menu_note = menu_note;
    }

    public String getRef_board_token() {
        return ref_board_token;
    }

    public void setRef_board_token(String ref_board_token) {
        this.ref_board_token = ref_board_token;
    }
}
