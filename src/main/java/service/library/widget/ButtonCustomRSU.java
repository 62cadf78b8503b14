/*
 * An AppCompatButton whose constructors each pass the view to FontRSU.apply once the super
 * constructor has run. The typeface and line spacing chosen there replace what the XML or theme
 * set.
 */
package service.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A Button in the RSU font.
 */
public class ButtonCustomRSU extends AppCompatButton {

    public ButtonCustomRSU(Context context) {
        super(context);
        // Without attributes, only the style of the button's current typeface picks the font.
        FontRSU.apply(this, null);
    }

    public ButtonCustomRSU(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontRSU.apply(this, attrs);
    }

    public ButtonCustomRSU(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontRSU.apply(this, attrs);
    }
}
