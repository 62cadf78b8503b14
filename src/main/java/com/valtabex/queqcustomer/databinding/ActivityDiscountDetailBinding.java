/*
 * Binds the discount-detail layout: a LinearLayout root holding a header toolbar and a
 * RecyclerView. Instances come only from bind, which looks up both children in turn and builds a
 * binding only when both exist. The inflate overloads inflate the layout and delegate to bind, so
 * every path goes through the same checks.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

public final class ActivityDiscountDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final RecyclerView recycler;

    private ActivityDiscountDetailBinding(@NonNull LinearLayout rootView,
            @NonNull HeaderToolbarLayout headerToolbar, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.headerToolbar = headerToolbar;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout root. The parent's
        // only role is to shape the root's layout params, and the explicit addView below needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_discount_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDiscountDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The toolbar is checked first, so if both views are missing the exception names
            // headerToolbar and the recycler is never looked up.
            id = R.id.headerToolbar;
            HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerToolbar == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new ActivityDiscountDetailBinding((LinearLayout) rootView, headerToolbar, recycler);
        }
        // Runs only after a break, with id set to the view that failed. getResourceName gives the
        // full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
