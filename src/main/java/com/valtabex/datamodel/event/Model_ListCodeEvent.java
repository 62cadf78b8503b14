/*
 * Pairs one barcode string with an int booking count. They start as an empty string and 0 and are
 * set independently.
 */
package com.valtabex.datamodel.event;

import java.io.Serializable;

public class Model_ListCodeEvent implements Serializable {

    private String barcode = "";
    /**
     * Nothing here ties this count to Model_Ticket's amount_booking.
     */
    private int amount_booking_barcode = 0;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getAmount_booking_barcode() {
        return amount_booking_barcode;
    }

    public void setAmount_booking_barcode(int amount_booking_barcode) {
        this.amount_booking_barcode = amount_booking_barcode;
    }
}
