/*
 * Stand-in for com.easyandroidanimations.library.SlideInUnderneathAnimation of Easy Android Animations (com.easyandroidanimations:library,
 * served from JitPack, not from Maven Central).
 */
package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Makes the view visible and slides it into its place in the given direction (DIRECTION_DOWN: in
 * from above), coming out from under the edge of its place.
 */
public class SlideInUnderneathAnimation extends Animation {
    private int direction = DIRECTION_LEFT;
    private AnimationListener listener;

    public SlideInUnderneathAnimation(View view) {
        super(view);
    }

    public SlideInUnderneathAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public SlideInUnderneathAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void animate() {
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = slideUnderneath(view, direction, -1f, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationX(0);
                view.setTranslationY(0);
                view.setClipBounds(null);
                if (listener != null) {
                    listener.onAnimationEnd(SlideInUnderneathAnimation.this);
                }
            }
        });
        animator.start();
    }
}
