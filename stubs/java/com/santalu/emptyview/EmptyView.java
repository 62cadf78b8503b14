/*
 * Stand-in for com.santalu.emptyview.EmptyView (com.github.santalu:emptyview, served from JitPack,
 * not from Maven Central).
 */
package com.santalu.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A layout that shows one of four states: its content (the children the layout gives it), or, in
 * their place, a spinner (loading), or a message (empty or error). It starts with its content.
 */
public class EmptyView extends ConstraintLayout {
    public enum State {
        CONTENT,
        LOADING,
        EMPTY,
        ERROR
    }

    private final LinearLayout stateView;
    private final ProgressBar progressBar;
    private final TextView messageView;
    private final Map<View, Integer> contentVisibility = new HashMap<>();
    private State state = State.CONTENT;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        stateView.addView(progressBar);
        stateView.addView(messageView);
        stateView.setVisibility(GONE);
        LayoutParams params = new LayoutParams(0, 0);
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;
        params.startToStart = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;
        addView(stateView, params);
    }

    public State getState() {
        return state;
    }

    public void showContent() {
        setState(State.CONTENT, null);
    }

    public void showLoading() {
        setState(State.LOADING, null);
    }

    public void showEmpty() {
        setState(State.EMPTY, "No data");
    }

    public void showError() {
        setState(State.ERROR, "Something went wrong");
    }

    private void setState(State newState, CharSequence message) {
        boolean content = newState == State.CONTENT;
        if (state == State.CONTENT && !content) {
            contentVisibility.clear();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != stateView) {
                    contentVisibility.put(child, child.getVisibility());
                    child.setVisibility(GONE);
                }
            }
        } else if (state != State.CONTENT && content) {
            for (Map.Entry<View, Integer> entry : contentVisibility.entrySet()) {
                entry.getKey().setVisibility(entry.getValue());
            }
            contentVisibility.clear();
        }
        state = newState;
        stateView.setVisibility(content ? GONE : VISIBLE);
        progressBar.setVisibility(newState == State.LOADING ? VISIBLE : GONE);
        messageView.setVisibility(message != null ? VISIBLE : GONE);
        messageView.setText(message);
    }
}
