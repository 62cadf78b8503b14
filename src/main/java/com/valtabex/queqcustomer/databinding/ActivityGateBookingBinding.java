/*
 * Binds the gate-booking layout, whose root is itself a FrameLayout. bind performs no child
 * lookups: the content frame it exposes is the root view, so framelayoutContent and getRoot return
 * the same object.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;

public final class ActivityGateBookingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout framelayoutContent;

    private ActivityGateBookingBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout framelayoutContent) {
        this.rootView = rootView;
        this.framelayoutContent = framelayoutContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGateBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGateBookingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gate_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGateBookingBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, and casting null would succeed.
        // Without this check, a binding holding null references could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The content frame is the root itself. A root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout framelayoutContent = (FrameLayout) rootView;

        return new ActivityGateBookingBinding((FrameLayout) rootView, framelayoutContent);
    }
}
