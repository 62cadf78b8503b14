/*
 * Stand-in for com.google.android.ads.nativetemplates.TemplateView, Google's native ad template
 * (a source module of googleads-mobile-android-native-templates, on no registry).
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a native ad template is drawn in; no ad reaches this build, so it stays empty. */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
