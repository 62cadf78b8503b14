/*
 * Builds a label and a field for each "|"-separated label, and keeps, under the same index in
 * committed, the answer last reported for that field. A field reports through commit when the
 * keyboard's Done or Next is pressed or when it loses focus. commit passes on only a valid answer
 * that differs from the last one reported, together with every field's current valid text.
 * updateFormData fills the fields without reporting them. setVerifiedField and clearField work on
 * a single index and ignore indices out of range. initialize must run first, since every path
 * reads data.
 */
package com.valtabex.queqcustomer.customview.event_form;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.event.Model_ListForm;
import com.valtabex.queqcustomer.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A bank-account form: one field per label in the form's content, the labels separated by "|"
 * (for example "Bank|Account number|Account name"). Each field is handed on by itself, with the
 * texts of all of them, and a field to verify is locked or cleared on its own.
 */
public class EventBankAccountFormView extends EventFormView {

    /**
     * String.split takes a regex, so the bar is escaped; a bare "|" would match the empty string
     * and split between every character.
     */
    private static final String LABEL_SEPARATOR = "\\|";

    private final List<EditTextCustomRSU> fields = new ArrayList<>();
    /**
     * This runs parallel to fields; null means nothing has been reported for that field since it
     * was built or cleared.
     */
    private final List<String> committed = new ArrayList<>();

    public EventBankAccountFormView(Activity activity) {
        super(activity);
    }

    public EventBankAccountFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void buildViews(Model_ListForm form) {
        fields.clear();
        committed.clear();
        // Empty content splits into one empty label, so the form still gets a single field.
        String content = form.getForm_content() == null ? "" : form.getForm_content();
        String[] labels = content.split(LABEL_SEPARATOR);
        for (int i = 0; i < labels.length; i++) {
            final int fieldIndex = i;
            String label = labels[i].trim();
            addView(newLabel(label, form.isIs_require()));
            EditTextCustomRSU field = newField(form, label);
            // With three labels, fields 0 and 1 get Next and field 2 gets Done.
            field.setImeOptions(i == labels.length - 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
            field.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    commit(fieldIndex);
                }
                // Returning false lets the keyboard's default action run as well. Next then moves
                // focus on, and the resulting focus loss calls commit a second time, which the
                // equality check in commit turns into a no-op.
                return false;
            });
            field.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    commit(fieldIndex);
                }
            });
            fields.add(field);
            committed.add(null);
            addView(field);
        }
    }

    /**
     * Shows answers given before, without reporting them again.
     */
    public void updateFormData(List<String> texts) {
        // Only as many fields as both lists cover are filled; for example, 3 fields and 2 texts
        // fill fields 0 and 1.
        for (int i = 0; i < fields.size() && i < texts.size(); i++) {
            // Storing the answer as committed first means a later Done or focus loss with the same
            // text reports nothing.
            committed.set(i, validAnswer(data.getForm(), texts.get(i)));
            fields.get(i).setText(texts.get(i));
        }
    }

    /**
     * Every field's answer, in order, "" for a field without a valid one.
     */
    public JSONArray getDataFormFields() {
        return new JSONArray(texts());
    }

    public void setVerifiedField(int fieldIndex) {
        if (fieldIndex < 0 || fieldIndex >= fields.size()) {
            return;
        }
        EditTextCustomRSU field = fields.get(fieldIndex);
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_verify, 0);
        // Clearing focus before disabling the field triggers its focus-loss commit while it still
        // holds the entered text.
        field.clearFocus();
        field.setFocusable(false);
        field.setEnabled(false);
    }

    public void clearField(int fieldIndex) {
        if (fieldIndex < 0 || fieldIndex >= fields.size()) {
            return;
        }
        EditTextCustomRSU field = fields.get(fieldIndex);
        // Resetting committed means the same answer typed again is reported again.
        committed.set(fieldIndex, null);
        field.setText("");
        field.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        field.setEnabled(true);
        // setFocusable(false) also turns off focusability in touch mode, so it has to be restored
        // for taps to focus the field.
        field.setFocusableInTouchMode(true);
        field.setFocusable(true);
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (EditTextCustomRSU field : fields) {
            String answer = validAnswer(data.getForm(), field.getText());
            texts.add(answer == null ? "" : answer);
        }
        return texts;
    }

    private void commit(int fieldIndex) {
        String answer = validAnswer(data.getForm(), fields.get(fieldIndex).getText());
        // An empty or invalid text is not reported, and the field keeps its last reported answer.
        if (answer == null || answer.equals(committed.get(fieldIndex))) {
            return;
        }
        committed.set(fieldIndex, answer);
        if (listener != null) {
            listener.onUpdateBankAccount(data.getForm().isVerify_field(), data.getLayoutIndex(), texts(), fieldIndex);
        }
    }
}
