package com.valtabex.datamodel.event;

/**
 * The text typed into a textbox field; null is kept as "".
 */
public class Model_EventForm_Answer_Text extends Model_EventForm_Answer {

    private final String text;

    public Model_EventForm_Answer_Text(String text) {
        this.text = text != null ? text : "";
    }

    public String getText() {
        return text;
    }
}
