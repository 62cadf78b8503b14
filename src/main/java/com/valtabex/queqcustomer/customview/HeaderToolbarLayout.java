/*
 * A toolbar header that inflates its layout at the theme's action bar height and reads custom XML
 * attributes for the title, title color, line color and three icons. Each icon button is shown
 * only when the XML gives it a drawable. onClick sends taps on the four buttons to one of three
 * optional listener interfaces. The view tags itself with TAG, so the static helpers can find it
 * in any view tree and attach listeners.
 */
package com.valtabex.queqcustomer.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public class HeaderToolbarLayout extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "HeaderToolbarLayout";

    /**
     * Receives the left and right icon taps. While it is null, those taps are ignored.
     */
    private OnHeaderClickListener OnHeaderClickListener;
    private OnHeaderBarSearchClickListener onHeaderBarSearchClickListener;
    private OnHeaderBarTextClickListener onHeaderBarTextClickListener;

    // view
    private TextViewCustomRSU textTittle;
    private ImageButton btn_left, btn_right, btn_search;
    private ButtonCustomRSU btn_text_right;
    private View line;

    public HeaderToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    public HeaderToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        // standard height of android
        int[] attrsArray = {android.R.attr.actionBarSize};
        // Resolves the theme's actionBarSize, which becomes the inflated layout's height.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrsArray);
        // The cast truncates the pixel value, and a theme without the attribute gives height 0.
        // For example, 56dp on a density 2.0 screen yields 112 pixels.
        int actionbarHeight = (int) typedArray.getDimension(0, 0);

        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_header_toolbar, null)
                , new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, actionbarHeight));
        textTittle = findViewById(R.id.textTitle);
        btn_left = findViewById(R.id.btn_left);
        btn_right = findViewById(R.id.btn_right);
        btn_search = findViewById(R.id.btn_search);
        line = findViewById(R.id.line);
        btn_text_right = findViewById(R.id.btn_text_right);

        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        btn_text_right.setOnClickListener(this);

        // get attribute
        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.HeaderToolbarLayout, 0, 0);
        // Attributes missing from the XML come back as null here, and as 0 for the line color.
        String title = attr.getString(R.styleable.HeaderToolbarLayout_textTitle);
        ColorStateList textColor = attr.getColorStateList(R.styleable.HeaderToolbarLayout_textTitleColor);
        int colorLine = attr.getColor(R.styleable.HeaderToolbarLayout_lineColor, 0);
        Drawable drawableLeft = attr.getDrawable(R.styleable.HeaderToolbarLayout_drawableLeft);
        Drawable drawableRight = attr.getDrawable(R.styleable.HeaderToolbarLayout_drawableRight);
        Drawable drawableSearch = attr.getDrawable(R.styleable.HeaderToolbarLayout_drawableSearch);

        // set component
        textTittle.setText(title == null ? "" : title);
        // Without a title color attribute, the title falls back to a fixed opaque color.
        textTittle.setTextColor(textColor == null ? ColorStateList.valueOf(0xFF333333) : textColor);
        // 0 counts as unset, so a line color explicitly set to fully transparent also falls back
        // to colorGrayLine.
        line.setBackgroundColor(colorLine == 0 ? getResources().getColor(R.color.colorGrayLine) : colorLine);

        //set image
        if (drawableLeft != null) {
            btn_left.setImageDrawable(drawableLeft);
            btn_left.setVisibility(VISIBLE);
        } else {
            btn_left.setVisibility(GONE);
        }
        if (drawableRight != null) {
            btn_right.setImageDrawable(drawableRight);
            btn_right.setVisibility(VISIBLE);
        } else {
            btn_right.setVisibility(GONE);
        }
        if (drawableSearch != null) {
            btn_search.setImageDrawable(drawableSearch);
            btn_search.setVisibility(VISIBLE);
        } else {
            btn_search.setVisibility(GONE);
        }

        // Both TypedArrays are recycled only after every value has been read, since they must not
        // be used after recycle.
        typedArray.recycle();
        attr.recycle();

        // findViewWithTag in the static helpers locates this view by this tag.
        setTag(TAG);
    }


    /**
     * Compares the clicked view with each button in turn. A button whose listener is null does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(btn_left)) {
            if (OnHeaderClickListener != null)
                OnHeaderClickListener.onHeaderLeftClick();
        } else if (v.equals(btn_right)) {
            if (OnHeaderClickListener != null)
                OnHeaderClickListener.onHeaderRightClick();
        } else if (v.equals(btn_search)) {
            if (onHeaderBarSearchClickListener != null)
                onHeaderBarSearchClickListener.onHeaderSearchClick();
        } else if (v.equals(btn_text_right)) {
            if (onHeaderBarTextClickListener != null)
                onHeaderBarTextClickListener.onHeaderRightTextClick();
        }
    }

    /**
     * Changes only the image. A button hidden at setup because it had no drawable stays hidden
     * until setVisibilityButtonLeft is called.
     */
    public void setImageDrawableLeft(Drawable value) {
        btn_left.setImageDrawable(value);
    }

    public void setImageDrawableRight(Drawable value) {
        btn_right.setImageDrawable(value);
    }

    public void setTextRight(String value) {
        btn_text_right.setText(value);
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on other strings.
     */
    public void setColorTextRight(String value) {
        btn_text_right.setTextColor(Color.parseColor(value));
    }

    /**
     * Sets both clickable and enabled, so the button stops taking taps and draws its disabled
     * state. A null Boolean throws on unboxing.
     */
    public void setClickableTextRight(Boolean value){
        btn_text_right.setClickable(value);
        btn_text_right.setEnabled(value);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setVisibilityLine(int value) {
        line.setVisibility(value);
    }

    public void setVisibilityButtonTextRight(int value) {
        btn_text_right.setVisibility(value);
    }

    public void setVisibilityButtonLeft(int value) {
        btn_left.setVisibility(value);
    }

    public void setVisibilityButtonRight(int value) {
        btn_right.setVisibility(value);
    }

    public void setTitle(String value) {
        textTittle.setText(value);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener value) {
        this.OnHeaderClickListener = value;
    }

    public void setOnHeaderBarSearchClickListener(OnHeaderBarSearchClickListener value) {
        this.onHeaderBarSearchClickListener = value;
    }

    public void setOnHeaderBarTextClickListener(OnHeaderBarTextClickListener value){
        this.onHeaderBarTextClickListener = value;
    }


    /*interface*/
    public interface OnHeaderClickListener {
        void onHeaderLeftClick();

        void onHeaderRightClick();
    }

    public interface OnHeaderBarSearchClickListener {
        void onHeaderSearchClick();
    }

    public interface OnHeaderBarTextClickListener{
        void onHeaderRightTextClick();
    }

    /**
     * Searches v and its descendants for the first view tagged TAG and casts it. If none is found,
     * the call throws NullPointerException. The three overloads are chosen by the listener's type.
     */
    public static void setOnHeaderClickListener(View v, OnHeaderClickListener listener) {
        ((HeaderToolbarLayout) v.findViewWithTag(TAG)).setOnHeaderClickListener(listener);
    }

    public static void setOnHeaderClickListener(View v, OnHeaderBarSearchClickListener listener) {
        ((HeaderToolbarLayout) v.findViewWithTag(TAG)).setOnHeaderBarSearchClickListener(listener);
    }

    public static void setOnHeaderClickListener(View v, OnHeaderBarTextClickListener listener) {
        ((HeaderToolbarLayout) v.findViewWithTag(TAG)).setOnHeaderBarTextClickListener(listener);
    }
}
