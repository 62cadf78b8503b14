package com.valtabex.queqcustomer.customview.event_form;

import java.util.List;

/**
 * Answers from the event form views. layoutIndex is the form's place on the screen, given to the
 * view's initialize; needToVerify tells whether the server must check the text as a code first.
 */
public interface OnEventFormListener {

    void onUpdateTextForm(boolean needToVerify, int layoutIndex, String text);

    void onUpdateCheckboxForm(int layoutIndex, boolean checked);

    /**
     * @param texts      every field of the form, the one just entered included
     * @param fieldIndex which field was just entered
     */
    void onUpdateBankAccount(boolean needToVerify, int layoutIndex, List<String> texts, int fieldIndex);
}
