package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * A take-away menu category; open ones (status true) are listed by order_no.
 */
public class LstMenuCategory implements Serializable {

    private String category_code = "";
    private String category_name = "";
    private int order_no = 0;
    private boolean status = false;

    public String getCategory_code() {
        return category_code;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getOrder_no() {
        return order_no;
    }

    public boolean getStatus() {
        return status;
    }
}
