/*
 * Stand-in for com.easyandroidanimations.library.AnimationListener of Easy Android Animations (com.easyandroidanimations:library,
 * served from JitPack, not from Maven Central).
 */
package com.easyandroidanimations.library;

/** Told when an animation has ended. */
public interface AnimationListener {
    void onAnimationEnd(Animation animation);
}
