package com.valtabex.queqcustomer.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import service.library.widget.FontRSU;

/**
 * A text view in the RSU font whose text shrinks to fit its box, for queue numbers and labels of
 * any length in a fixed-size badge. A view sized by its text (wrap_content) keeps its text size.
 */
public class AppCompatTextViewRSU extends AppCompatTextView {

    public AppCompatTextViewRSU(Context context) {
        super(context);
        init(null);
    }

    public AppCompatTextViewRSU(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AppCompatTextViewRSU(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        FontRSU.apply(this, attrs);
        // Sizing set in XML (app:autoSizeTextType) wins; otherwise the text shrinks uniformly.
        if (TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
    }
}
