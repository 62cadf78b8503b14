package com.valtabex.datamodel.counterservice;

import java.io.Serializable;

/**
 * One field of a board's service form (Model_Board.lstForm): its form_key and the text the user
 * entered, sent on as a salon ListFormData.
 */
public class ModelCounterServiceForm implements Serializable {

    private String form_key = "";
    private String input_text = "";

    public String getForm_key() {
        return form_key;
    }

    public void setForm_key(String form_key) {
        this.form_key = form_key;
    }

    public String getInput_text() {
        return input_text;
    }

    public void setInput_text(String input_text) {
        this.input_text = input_text;
    }
}
