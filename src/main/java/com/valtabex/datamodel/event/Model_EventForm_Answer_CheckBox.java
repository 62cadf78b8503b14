/*
 * Keeps one checkbox answer as a final flag set once in the constructor, so a kept answer never
 * changes afterward.
 */
package com.valtabex.datamodel.event;

/**
 * Whether a checkbox field is ticked.
 */
public class Model_EventForm_Answer_CheckBox extends Model_EventForm_Answer {

    private final boolean checked;

    public Model_EventForm_Answer_CheckBox(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
