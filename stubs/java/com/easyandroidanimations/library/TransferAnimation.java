/*
 * Stand-in for com.easyandroidanimations.library.TransferAnimation of Easy Android Animations (com.easyandroidanimations:library,
 * served from JitPack, not from Maven Central).
 */
package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Moves the view onto the destination view, shrinking or growing it to the destination's size on
 * the way, as if it were handed over to it.
 */
public class TransferAnimation extends Animation {
    private View destinationView;
    private AnimationListener listener;

    public TransferAnimation(View view) {
        super(view);
    }

    public TransferAnimation setDestinationView(View destinationView) {
        this.destinationView = destinationView;
        return this;
    }

    public TransferAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void animate() {
        int[] from = new int[2];
        int[] to = new int[2];
        view.getLocationOnScreen(from);
        destinationView.getLocationOnScreen(to);
        float dx = (to[0] + destinationView.getWidth() / 2f) - (from[0] + view.getWidth() / 2f);
        float dy = (to[1] + destinationView.getHeight() / 2f) - (from[1] + view.getHeight() / 2f);
        float scaleX = view.getWidth() > 0 ? (float) destinationView.getWidth() / view.getWidth() : 1f;
        float scaleY = view.getHeight() > 0 ? (float) destinationView.getHeight() / view.getHeight() : 1f;
        view.animate()
                .translationXBy(dx)
                .translationYBy(dy)
                .scaleX(scaleX)
                .scaleY(scaleY)
                .setDuration(DURATION)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        if (listener != null) {
                            listener.onAnimationEnd(TransferAnimation.this);
                        }
                    }
                });
    }
}
