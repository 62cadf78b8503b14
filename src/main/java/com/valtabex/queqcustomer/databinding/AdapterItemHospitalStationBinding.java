/*
 * Binds the adapter_item_hospital_station layout: a verify-status ImageView and a
 * TextViewCustomRSU for the department under a LinearLayout root. inflate builds the tree and
 * passes the root to bind. bind finds both children and returns an immutable holder for them, or
 * throws naming whichever ID is absent first.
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

public final class AdapterItemHospitalStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatusVerify;

    @NonNull
    public final TextViewCustomRSU tvDepartment;

    private AdapterItemHospitalStationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStatusVerify, @NonNull TextViewCustomRSU tvDepartment) {
        this.rootView = rootView;
        this.ivStatusVerify = ivStatusVerify;
        this.tvDepartment = tvDepartment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemHospitalStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemHospitalStationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the explicit addView below rather than by the inflater. The
        // returned root is therefore always the row, and parent must be non-null only when
        // attaching.
        View root = inflater.inflate(R.layout.adapter_item_hospital_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemHospitalStationBinding bind(@NonNull View rootView) {
        int id;
        // ivStatusVerify is searched first. If it is missing, id still equals R.id.ivStatusVerify
        // when control reaches the throw, and tvDepartment is never looked up.
        missingId: {
            id = R.id.ivStatusVerify;
            ImageView ivStatusVerify = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusVerify == null) {
                break missingId;
            }

            id = R.id.tvDepartment;
            TextViewCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            return new AdapterItemHospitalStationBinding((LinearLayout) rootView, ivStatusVerify,
                    tvDepartment);
        }
        // The message joins a fixed prefix with the ID's full resource name, for example one
        // ending in id/tvDepartment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
