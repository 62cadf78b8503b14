/*
 * Gives typed access to the drive-thru layout: a CoordinatorLayout root and one FrameLayout used
 * as a content container. Callers get an instance only through bind, directly or through either
 * inflate overload. bind throws if the frame is not found, so framelayoutContent is always usable.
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

public final class ActivityDriveThruBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout framelayoutContent;

    private ActivityDriveThruBinding(@NonNull CoordinatorLayout rootView,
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
    public static ActivityDriveThruBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDriveThruBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind gets the layout root and not the parent.
        // When attachToParent is true, the root is added to parent by hand, so parent must not be
        // null.
        View root = inflater.inflate(R.layout.activity_drive_thru, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriveThruBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This is the only required child. If it is absent, id stays R.id.framelayout_content,
            // and the exception below reports that name.
            id = R.id.framelayout_content;
            FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (framelayoutContent == null) {
                break missingId;
            }

            return new ActivityDriveThruBinding((CoordinatorLayout) rootView, framelayoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
