/*
 * Shows one check box whose text is the form's content, with a red star if the form is required.
 * Each change of state is reported with the form's layout index. The one exception is a change
 * made by updateFormData, whose restoring flag mutes the listener. initialize must run before
 * updateFormData or getDataFromField, since it creates the box.
 */
package com.valtabex.queqcustomer.customview.event_form;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.valtabex.datamodel.event.Model_ListForm;

import service.library.widget.FontRSU;

/**
 * A check-box form: the form's content is the box's text, and every tick or untick is handed on.
 */
public class EventCheckBoxFormView extends EventFormView {

    private AppCompatCheckBox checkBox;
    /**
     * This is true only while updateFormData sets the box.
     */
    private boolean restoring;

    public EventCheckBoxFormView(Activity activity) {
        super(activity);
    }

    public EventCheckBoxFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildViews(Model_ListForm form) {
        checkBox = new AppCompatCheckBox(getContext());
        checkBox.setText(labelText(form.getForm_content(), form.isIs_require()));
        FontRSU.apply(checkBox, null);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!restoring && listener != null) {
                listener.onUpdateCheckboxForm(data.getLayoutIndex(), isChecked);
            }
        });
        addView(checkBox);
    }

    /**
     * Shows an answer given before, without reporting it again.
     */
    public void updateFormData(boolean checked) {
        // setChecked calls the change listener before it returns, so the flag is up for the whole
        // callback; setting the state the box already has fires no callback at all.
        restoring = true;
        checkBox.setChecked(checked);
        restoring = false;
    }

    public boolean getDataFromField() {
        return checkBox.isChecked();
    }
}
