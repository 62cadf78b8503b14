package com.valtabex.queqcustomer.customview.event_form;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datamodel.event.Model_ListForm;

import service.library.widget.TextViewCustomRSU;

/**
 * One form of an event channel (Model_ListForm), laid out from its type: a text box, a check box
 * or a bank account's fields. The form's content is its label; a required form's label ends with a
 * red star. A text answer is handed to the listener once entered (on Done or when the field loses
 * focus), trimmed, and only when it is valid: not empty, and an e-mail address for an e-mail
 * keyboard.
 */
public abstract class EventFormView extends LinearLayout {

    /**
     * The form this view shows and its place on the screen.
     */
    public static class FormData {
        private final int layoutIndex;
        private final Model_ListForm form;

        FormData(int layoutIndex, Model_ListForm form) {
            this.layoutIndex = layoutIndex;
            this.form = form;
        }

        public int getLayoutIndex() {
            return layoutIndex;
        }

        public Model_ListForm getForm() {
            return form;
        }
    }

    public FormData data;
    protected OnEventFormListener listener;

    public EventFormView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public EventFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initialize(int layoutIndex, Model_ListForm form) {
        data = new FormData(layoutIndex, form);
        removeAllViews();
        buildViews(form);
    }

    protected abstract void buildViews(Model_ListForm form);

    public void setOnEventFormListener(OnEventFormListener listener) {
        this.listener = listener;
    }

    /**
     * Stops reporting answers, for when the screen that listened goes away.
     */
    public void clearFormListener() {
        listener = null;
    }

    protected TextViewCustomRSU newLabel(String text, boolean required) {
        TextViewCustomRSU label = new TextViewCustomRSU(getContext());
        label.setText(labelText(text, required));
        return label;
    }

    /**
     * The text, followed by a red star when the form must be answered.
     */
    protected static CharSequence labelText(String text, boolean required) {
        SpannableStringBuilder label = new SpannableStringBuilder(text == null ? "" : text);
        if (required) {
            label.append(" *");
            label.setSpan(new ForegroundColorSpan(Color.RED), label.length() - 1, label.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return label;
    }

    /**
     * A single-line field that takes the form's keyboard and length.
     */
    protected EditTextCustomRSU newField(Model_ListForm form, String hint) {
        EditTextCustomRSU field = new EditTextCustomRSU(getContext());
        field.setSingleLine(true);
        field.setGravity(Gravity.CENTER_VERTICAL);
        field.setHint(hint);
        field.setInputType(inputType(form.getKeyboard_type()));
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        field.setMaxLength(form.getLength());
        return field;
    }

    /**
     * The text to hand on, trimmed, or null when it is not a valid answer for this form.
     */
    protected static String validAnswer(Model_ListForm form, CharSequence text) {
        String answer = text == null ? "" : text.toString().trim();
        if (answer.isEmpty()) {
            return null;
        }
        if (isEmailKeyboard(form.getKeyboard_type()) && !Patterns.EMAIL_ADDRESS.matcher(answer).matches()) {
            return null;
        }
        return answer;
    }

    private static boolean isEmailKeyboard(String keyboardType) {
        return keyboardType != null && keyboardType.toLowerCase().contains("email");
    }

    private static int inputType(String keyboardType) {
        String type = keyboardType == null ? "" : keyboardType.toLowerCase();
        if (type.contains("number") || type.contains("numeric") || type.contains("digit")) {
            return InputType.TYPE_CLASS_NUMBER;
        }
        if (type.contains("phone") || type.contains("tel")) {
            return InputType.TYPE_CLASS_PHONE;
        }
        if (isEmailKeyboard(type)) {
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }
        return InputType.TYPE_CLASS_TEXT;
    }
}
