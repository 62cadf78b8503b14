/*
 * Replaces the typeface of a CheckedTextView with a font file from assets, chosen by locale and
 * text style, and tightens the line spacing. Only the constructors that receive an AttributeSet
 * apply the font, and the context-only constructor keeps the default typeface and spacing.
 */
package com.valtabex.customui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.CheckedTextView;

import java.util.Locale;

public class CheckedTextViewCustomRSU extends CheckedTextView {
    public CheckedTextViewCustomRSU(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(attrs);
    }

    public CheckedTextViewCustomRSU(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setTypeface(attrs);
    }

    public CheckedTextViewCustomRSU(final Context context){
        super(context);
    }

    private void setTypeface(AttributeSet attrs) {
        int style = Typeface.NORMAL;

        // Reads the textStyle attribute from XML; with no attributes the style stays NORMAL and
        // only the current typeface's style counts.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[] { android.R.attr.textStyle });
            style = a.getInt(0, Typeface.NORMAL);
            a.recycle();
        }

        Typeface tf = getTypeface();
        String urlCustomFont;

        // Locale equals matches exactly, so only a default locale of bare Japanese or
        // Japanese-Japan picks this font, whatever the style.
        if(Locale.getDefault().equals(Locale.JAPANESE) || Locale.getDefault().equals(Locale.JAPAN)){
            urlCustomFont = "fonts/SawarabiGothic-Regular.ttf";
        }else{
            if (tf != null) {
                // Bold-italic is tested first because its value 3 combines BOLD 1 and ITALIC 2 and
                // would also pass the later tests. For example, an XML style of bold with a normal
                // typeface gives 1, fails the first two tests and lands on the bold file.
                if ((tf.getStyle() & Typeface.BOLD_ITALIC) == Typeface.BOLD_ITALIC || (style & Typeface.BOLD_ITALIC) == Typeface.BOLD_ITALIC) {
                    urlCustomFont = "THSarabun-BoldItalic.ttf";
                } else if ((tf.getStyle() & Typeface.ITALIC) == Typeface.ITALIC ||  (style & Typeface.ITALIC) == Typeface.ITALIC) {
                    urlCustomFont = "fonts/RSU_Light.ttf";
                } else if ((tf.getStyle() & Typeface.BOLD) == Typeface.BOLD ||  (style & Typeface.BOLD) == Typeface.BOLD) {
                    urlCustomFont = "fonts/RSU_BOLD.ttf";
                } else {
                    urlCustomFont = "fonts/RSU_Regular.ttf";
                }
            }else{
                urlCustomFont = "fonts/RSU_Regular.ttf";
            }
        }

        setTypeface(Typeface.createFromAsset(getContext().getAssets(), urlCustomFont));
        // Removes 5 dp of extra line spacing and keeps the multiplier at 1.
        setLineSpacing(getPixelFromDp(getContext(),-5),1);
    }

    public float getPixelFromDp(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Scales by densityDpi over the 160 dpi baseline, so at 480 dpi, -5 dp becomes -15 px.
        return dp * (metrics.densityDpi / 160f);
    }
}
