package com.valtabex.dataresponse;

import java.io.Serializable;

/**
 * One field of a deal's register form; type and keyboard_type are compared in lower case.
 */
public class AdsListForm implements Serializable {

    private String form_id = "";
    private String type = "";
    private String content = "";
    private String keyboard_type = "";

    public String getForm_id() {
        return form_id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getKeyboard_type() {
        return keyboard_type;
    }
}
