package com.valtabex.queqcustomer.customview.event_form;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.event.Model_ListForm;
import com.valtabex.queqcustomer.R;

/**
 * A text-box form: one field. A form whose text is a code to verify locks its field with the
 * verified mark once the server accepts it, and clears it for another try when refused.
 */
public class EventTextFormView extends EventFormView {

    private EditTextCustomRSU field;
    private String committed;

    public EventTextFormView(Activity activity) {
        super(activity);
    }

    public EventTextFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildViews(Model_ListForm form) {
        addView(newLabel(form.getForm_content(), form.isIs_require()));
        field = newField(form, form.getForm_content());
        field.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                commit();
                return true;
            }
            return false;
        });
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                commit();
            }
        });
        addView(field);
    }

    /**
     * Shows an answer given before, without reporting it again.
     */
    public void updateFormData(String text) {
        committed = validAnswer(data.getForm(), text);
        field.setText(text);
    }

    /**
     * The entered answer, trimmed, or null while there is no valid one.
     */
    public String getFieldAnswer() {
        return validAnswer(data.getForm(), field.getText());
    }

    public void setVerifiedField() {
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_verify, 0);
        field.clearFocus();
        field.setFocusable(false);
        field.setEnabled(false);
    }

    public void clearField() {
        committed = null;
        field.setText("");
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        field.setEnabled(true);
        field.setFocusableInTouchMode(true);
        field.setFocusable(true);
    }

    /**
     * Hands on a valid answer that differs from the last one handed on.
     */
    private void commit() {
        String answer = getFieldAnswer();
        if (answer == null || answer.equals(committed)) {
            return;
        }
        committed = answer;
        if (listener != null) {
            listener.onUpdateTextForm(data.getForm().isVerify_field(), data.getLayoutIndex(), answer);
        }
    }
}
