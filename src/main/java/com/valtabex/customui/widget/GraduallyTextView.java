/*
 * Runs the view's own text as a looping loading indicator. startLoading copies the current text
 * into fullText and starts an endlessly repeating ValueAnimator. Each animator frame calls
 * showLetters, which rebuilds the text with every letter past a count painted in colour 0.
 * stopLoading cancels the animator and puts the plain copy back. Attaching to a window while
 * visible starts the animation, and detaching stops it; the loading flag turns repeated start or
 * stop calls into no-ops.
 */
package com.valtabex.customui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import service.library.widget.TextViewCustomRSU;

/**
 * The loading dialog's text: while loading, its letters appear one after another, over and over
 * ("L", "Lo", "Loa", ...), the hidden ones keeping their place so the text does not move.
 */
public class GraduallyTextView extends TextViewCustomRSU {

    /**
     * How long one pass over the whole text takes, in milliseconds.
     */
    private static final int DURATION = 1500;

    /**
     * Every frame is built from this copy, and stopLoading restores it, because getText() holds a
     * spanned frame while the animation runs.
     */
    private CharSequence fullText = "";
    private ValueAnimator animator;
    private boolean loading;

    public GraduallyTextView(Context context) {
        super(context);
    }

    public GraduallyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GraduallyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        if (loading) {
            return;
        }
        fullText = getText().toString();
        final int length = fullText.length();
        // Empty text starts nothing and leaves loading false, so a later stopLoading does nothing
        // either.
        if (length == 0) {
            return;
        }
        loading = true;
        // The integer values are truncated, so the top value is reached only at the very end of
        // each pass. Ending at length + 1 gives the full text a whole slice of the pass. For
        // "Loading" (7 letters) the values 1 to 7 each get about 214 ms of the 1500 ms, and the
        // clamp below turns the final 8 into 7.
        animator = ValueAnimator.ofInt(1, length + 1);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> showLetters(Math.min((int) animation.getAnimatedValue(), length)));
        animator.start();
    }

    public void stopLoading() {
        if (!loading) {
            return;
        }
        loading = false;
        if (animator != null) {
            // Cancelling before the text is restored keeps a late frame from hiding letters again.
            animator.cancel();
            animator = null;
        }
        setText(fullText);
    }

    private void showLetters(int shown) {
        SpannableString text = new SpannableString(fullText);
        // Colour 0 is fully transparent ARGB, so the hidden letters are still laid out but not
        // seen.
        text.setSpan(new ForegroundColorSpan(0), shown, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            startLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before super restores the plain text while the view is still attached.
        stopLoading();
        super.onDetachedFromWindow();
    }
}
