/*
 * Stand-in for com.easyandroidanimations.library.Animation of Easy Android Animations (com.easyandroidanimations:library,
 * served from JitPack, not from Maven Central).
 */
package com.easyandroidanimations.library;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/** An animation of one view, started by animate(); the directions are those setDirection takes. */
public abstract class Animation {
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_UP = 3;
    public static final int DIRECTION_DOWN = 4;

    static final long DURATION = 500;

    protected final View view;

    protected Animation(View view) {
        this.view = view;
    }

    public abstract void animate();

    /**
     * Slides the view by direction over its own size, from offset {@code from} to {@code to} (0 is its
     * place, 1 a whole size away), showing only the part still inside its place, as if it moved
     * under the edge of a frame around it.
     */
    static ValueAnimator slideUnderneath(View view, int direction, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float offset = (float) a.getAnimatedValue();
            int w = view.getWidth();
            int h = view.getHeight();
            float dx = direction == DIRECTION_LEFT ? -offset * w : direction == DIRECTION_RIGHT ? offset * w : 0;
            float dy = direction == DIRECTION_UP ? -offset * h : direction == DIRECTION_DOWN ? offset * h : 0;
            view.setTranslationX(dx);
            view.setTranslationY(dy);
            Rect inPlace = new Rect(Math.round(-dx), Math.round(-dy), Math.round(w - dx), Math.round(h - dy));
            if (!inPlace.intersect(0, 0, w, h)) {
                inPlace.setEmpty();
            }
            view.setClipBounds(inPlace);
        });
        return animator;
    }
}
