/*
 * An AppCompatTextView that calls FontRSU.apply at the end of each constructor. By then super has
 * applied the XML and theme, so textStyle and the current typeface are in place when the font is
 * chosen.
 */
package service.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the RSU font.
 */
public class TextViewCustomRSU extends AppCompatTextView {

    public TextViewCustomRSU(Context context) {
        super(context);
        // Built in code without attributes, the view's current typeface style alone picks the
        // font.
        FontRSU.apply(this, null);
    }

    public TextViewCustomRSU(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontRSU.apply(this, attrs);
    }

    public TextViewCustomRSU(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontRSU.apply(this, attrs);
    }
}
