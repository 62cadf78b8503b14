package com.valtabex.datarequest;

import java.io.Serializable;

/**
 * One answered textbox of an ad registration form.
 */
public class Request_LstForm implements Serializable {

    private String form_id;
    private String form_data;

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public void setForm_data(String form_data) {
        this.form_data = form_data;
    }
}
