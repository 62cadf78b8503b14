/*
 * Gives typed access to the delivery layout's CoordinatorLayout root and its single content frame.
 * Both inflate paths end in bind, which checks that the frame exists under the root before
 * building the instance. As a result, a caller can place content into framelayoutContent without a
 * null check.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ActivityDeliveryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout framelayoutContent;

    private ActivityDeliveryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FrameLayout framelayoutContent) {
        this.rootView = rootView;
        this.framelayoutContent = framelayoutContent;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout root rather than the
        // parent. parent, if given, only supplies layout params, and a request to attach adds the
        // root afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeliveryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.framelayout_content;
            FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (framelayoutContent == null) {
                break missingId;
            }

            // The layout root must be a CoordinatorLayout; otherwise a ClassCastException is
            // thrown instead of the missing-view error.
            return new ActivityDeliveryBinding((CoordinatorLayout) rootView, framelayoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
