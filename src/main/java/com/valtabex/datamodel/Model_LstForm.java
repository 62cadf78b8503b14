package com.valtabex.datamodel;

import java.io.Serializable;

/**
 * One answered field of a FIN registration form: the form_id it answers and the text entered.
 */
public class Model_LstForm implements Serializable {

    private String form_id = "";
    private String form_data = "";

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public void setForm_data(String form_data) {
        this.form_data = form_data;
    }
}
