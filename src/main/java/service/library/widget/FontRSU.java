/*
 * Chooses a TextView's typeface from asset files by locale and text style, then tightens its line
 * spacing. The style combines the XML textStyle with the style of the typeface the view already
 * holds.
 */
package service.library.widget;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import java.util.Locale;

/**
 * The app's text views show the RSU fonts from assets (Sawarabi Gothic for Japanese), picked by
 * the view's text style, with the line spacing tightened by 5 dp.
 */
public class FontRSU {

    public static void apply(TextView view, AttributeSet attrs) {
        int style = Typeface.NORMAL;
        if (attrs != null) {
            // Reads android:textStyle from the XML attributes. For example, bold gives 1.
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textStyle});
            style = a.getInt(0, Typeface.NORMAL);
            a.recycle();
        }
        Typeface current = view.getTypeface();
        if (current != null) {
            // Adding the current typeface's bits keeps a style set by a theme. Bold from the XML
            // plus italic from the theme gives BOLD_ITALIC, which is 3.
            style |= current.getStyle();
        }
        String font;
        // A Japanese default locale takes precedence over any style.
        if (Locale.getDefault().equals(Locale.JAPANESE) || Locale.getDefault().equals(Locale.JAPAN)) {
            font = "fonts/SawarabiGothic-Regular.ttf";
        } else if ((style & Typeface.BOLD_ITALIC) == Typeface.BOLD_ITALIC) {
            font = "THSarabun-BoldItalic.ttf";
        } else if ((style & Typeface.ITALIC) == Typeface.ITALIC) {
            font = "fonts/RSU_Light.ttf";
        } else if ((style & Typeface.BOLD) == Typeface.BOLD) {
            font = "fonts/RSU_BOLD.ttf";
        } else {
            font = "fonts/RSU_Regular.ttf";
        }
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), font));
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // densityDpi/160 is the dp scale, so at 480 dpi this is -15 px. A multiplier of 1 keeps
        // the font's own line height.
        view.setLineSpacing(-5 * (metrics.densityDpi / 160f), 1);
    }
}
