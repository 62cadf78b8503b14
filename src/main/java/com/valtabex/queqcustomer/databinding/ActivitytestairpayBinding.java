/*
 * Holds typed references to the views of the activitytestairpay layout: a ConstraintLayout root,
 * the btPay button and textView. Callers either inflate the layout through one of the inflate
 * overloads, which pass the new root to bind, or hand an already inflated root to bind directly.
 * Either way, an instance is built only after every required child has been found.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ActivitytestairpayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btPay;

    @NonNull
    public final TextView textView;

    private ActivitytestairpayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btPay,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.btPay = btPay;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitytestairpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitytestairpayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attachToRoot, so it returns the inflated root rather
        // than the parent, and the parent only supplies layout parameters. Attaching happens on
        // the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activitytestairpay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitytestairpayBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so leaving the block keeps the ID that failed; with btPay
        // present but textView absent, the message ends in the resource name of R.id.textView.
        missingId: {
            id = R.id.btPay;
            Button btPay = ViewBindings.findChildViewById(rootView, id);
            if (btPay == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of another type
            // throws ClassCastException.
            return new ActivitytestairpayBinding((ConstraintLayout) rootView, btPay, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
