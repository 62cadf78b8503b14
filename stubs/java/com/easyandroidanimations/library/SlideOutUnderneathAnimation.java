/*
 * Stand-in for com.easyandroidanimations.library.SlideOutUnderneathAnimation of Easy Android Animations (com.easyandroidanimations:library,
 * served from JitPack, not from Maven Central).
 */
package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Slides the view out of its place in the given direction (DIRECTION_DOWN: out downwards), going
 * under the edge of its place, and leaves it invisible there.
 */
public class SlideOutUnderneathAnimation extends Animation {
    private int direction = DIRECTION_LEFT;
    private AnimationListener listener;

    public SlideOutUnderneathAnimation(View view) {
        super(view);
    }

    public SlideOutUnderneathAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public SlideOutUnderneathAnimation setListener(AnimationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void animate() {
        ValueAnimator animator = slideUnderneath(view, direction, 0f, 1f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
                view.setTranslationX(0);
                view.setTranslationY(0);
                view.setClipBounds(null);
                if (listener != null) {
                    listener.onAnimationEnd(SlideOutUnderneathAnimation.this);
                }
            }
        });
        animator.start();
    }
}
