/*
 * Defines one form input: its type, shown content, keyboard type, key, a required switch, a length
 * and a verify switch. Every field has a starting value (an empty string, false or 0). Each field
 * has its own unchecked getter and setter.
 */
package com.valtabex.datamodel.event;

import java.io.Serializable;

public class Model_ListForm implements Serializable {

    private String form_type = "";
    private String form_content = "";
    private String keyboard_type = "";
    /**
     * The getter is isIs_require because the field name already starts with is. Bean introspection
     * reads that getter as a property named is_require.
     */
    private boolean is_require = false;
    /**
     * Defaults to 0, and nothing here rejects negative values or applies the length to
     * form_content.
     */
    private int length = 0;
    private String form_key = "";
    private boolean verify_field = false;

    public String getForm_type() {
        return form_type;
    }

    public void setForm_type(String form_type) {
        this.form_type = form_type;
    }

    public String getForm_content() {
        return form_content;
    }

    public void setForm_content(String form_content) {
        this.form_content = form_content;
    }

    public String getKeyboard_type() {
        return keyboard_type;
    }

    public void setKeyboard_type(String keyboard_type) {
        this.keyboard_type = keyboard_type;
    }

    public boolean isIs_require() {
        return is_require;
    }

    public void setIs_require(boolean is_require) {
        this.is_require = is_require;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getForm_key() {
        return form_key;
    }

    public void setForm_key(String form_key) {
        this.form_key = form_key;
    }

    public boolean isVerify_field() {
        return verify_field;
    }

    public void setVerify_field(boolean verify_field) {
        this.verify_field = verify_field;
    }
}
