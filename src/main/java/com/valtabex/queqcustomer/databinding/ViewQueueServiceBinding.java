/*
 * Wraps the view_queue_service layout, whose root is a single TextViewCustomRSU. bind therefore
 * makes no child lookups: it checks the view for null and casts it, and inflate builds the view
 * and passes it to bind.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

@SuppressWarnings("all")
public final class ViewQueueServiceBinding implements ViewBinding {
    @NonNull
    private final TextViewCustomRSU rootView;

    private ViewQueueServiceBinding(@NonNull TextViewCustomRSU rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextViewCustomRSU getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQueueServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQueueServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. The add happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_queue_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQueueServiceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new ViewQueueServiceBinding((TextViewCustomRSU) rootView);
    }
}
