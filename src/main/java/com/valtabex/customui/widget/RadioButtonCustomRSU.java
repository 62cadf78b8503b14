/*
 * Applies FontRSU to the radio button after the superclass constructor, passing on the XML
 * attributes where there are any.
 */
package com.valtabex.customui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import service.library.widget.FontRSU;

/**
 * A RadioButton in the RSU font.
 */
public class RadioButtonCustomRSU extends AppCompatRadioButton {

    public RadioButtonCustomRSU(Context context) {
        super(context);
        // There is no attribute set here, so FontRSU gets null.
        FontRSU.apply(this, null);
    }

    public RadioButtonCustomRSU(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontRSU.apply(this, attrs);
    }

    public RadioButtonCustomRSU(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontRSU.apply(this, attrs);
    }
}
