package com.valtabex.customui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import service.library.widget.FontRSU;

/**
 * An EditText in the RSU font whose longest input can be set from code.
 */
public class EditTextCustomRSU extends AppCompatEditText {

    public EditTextCustomRSU(Context context) {
        super(context);
        FontRSU.apply(this, null);
    }

    public EditTextCustomRSU(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontRSU.apply(this, attrs);
    }

    public EditTextCustomRSU(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontRSU.apply(this, attrs);
    }

    /**
     * Caps the input at maxLength characters, replacing an earlier cap and keeping the other
     * filters. 0 or less removes the cap.
     */
    public void setMaxLength(int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        if (maxLength > 0) {
            filters.add(new InputFilter.LengthFilter(maxLength));
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }
}
