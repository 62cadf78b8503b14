/*
 * Binds the adapter_item_hospital_department layout, giving typed access to a selection ImageView,
 * a TextViewCustomRSU for the department and a plain spacer View inside a LinearLayout root. The
 * inflate overloads produce the tree and delegate to bind. bind resolves the three children in a
 * fixed order and either returns the complete binding or throws with the resource name of the
 * first missing ID.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class AdapterItemHospitalDepartmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextViewCustomRSU tvDepartment;

    @NonNull
    public final View viewSpace;

    private AdapterItemHospitalDepartmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelected, @NonNull TextViewCustomRSU tvDepartment,
            @NonNull View viewSpace) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvDepartment = tvDepartment;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemHospitalDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemHospitalDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the call returning the row itself. When attachToParent is true, the
        // next step adds the row to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.adapter_item_hospital_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemHospitalDepartmentBinding bind(@NonNull View rootView) {
        int id;
        // The order is ivSelected, tvDepartment, view_space. With the image and text present but
        // no view_space child, id ends as R.id.view_space and the thrown message names it.
        missingId: {
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tvDepartment;
            TextViewCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; getRoot later returns
            // this same object.
            return new AdapterItemHospitalDepartmentBinding((LinearLayout) rootView, ivSelected,
                    tvDepartment, viewSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
