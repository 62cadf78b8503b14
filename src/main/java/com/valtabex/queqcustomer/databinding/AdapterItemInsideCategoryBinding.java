/*
 * Binds the adapter_item_inside_category layout, exposing a RoundedImageView, an inner
 * LinearLayout and a TextViewCustomRSU for the department beneath a LinearLayout root. The inflate
 * overloads create the tree and delegate to bind. bind looks up the three children in order and
 * returns a binding only when every one exists; otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.TextViewCustomRSU;

public final class AdapterItemInsideCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imCategory;

    @NonNull
    public final LinearLayout layoutView;

    @NonNull
    public final TextViewCustomRSU tvDepartment;

    private AdapterItemInsideCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView imCategory, @NonNull LinearLayout layoutView,
            @NonNull TextViewCustomRSU tvDepartment) {
        this.rootView = rootView;
        this.imCategory = imCategory;
        this.layoutView = layoutView;
        this.tvDepartment = tvDepartment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemInsideCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemInsideCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches directly, so the inflated root, not parent, is returned and
        // bound. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_inside_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemInsideCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go imCategory, layoutView, tvDepartment. A layout that has imCategory but lacks
        // layoutView stops at the second step with id set to R.id.layoutView.
        missingId: {
            id = R.id.imCategory;
            RoundedImageView imCategory = ViewBindings.findChildViewById(rootView, id);
            if (imCategory == null) {
                break missingId;
            }

            id = R.id.layoutView;
            LinearLayout layoutView = ViewBindings.findChildViewById(rootView, id);
            if (layoutView == null) {
                break missingId;
            }

            id = R.id.tvDepartment;
            TextViewCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root element has another type
            // fails here with ClassCastException.
            return new AdapterItemInsideCategoryBinding((LinearLayout) rootView, imCategory,
                    layoutView, tvDepartment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
