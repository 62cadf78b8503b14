/*
 * Binds the adapter_item_category_sha layout, exposing its AppCompatImageView icon and
 * AppCompatTextViewRSU category text under a LinearLayout root. The inflate overloads build the
 * view tree and pass its root to bind. bind finds both children and either returns an instance
 * holding them or throws naming the missing one.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.AppCompatTextViewRSU;

public final class AdapterItemCategoryShaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIconSha;

    @NonNull
    public final AppCompatTextViewRSU tvCategory;

    private AdapterItemCategoryShaBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivIconSha, @NonNull AppCompatTextViewRSU tvCategory) {
        this.rootView = rootView;
        this.ivIconSha = ivIconSha;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemCategoryShaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemCategoryShaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater: the parent only shapes the root's
        // layout parameters, and addView below attaches the root when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_category_sha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemCategoryShaBinding bind(@NonNull View rootView) {
        int id;
        // If ivIconSha is missing, id still holds R.id.ivIconSha when the block is left, so
        // tvCategory is never looked up and the error names the icon.
        missingId: {
            id = R.id.ivIconSha;
            AppCompatImageView ivIconSha = ViewBindings.findChildViewById(rootView, id);
            if (ivIconSha == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            AppCompatTextViewRSU tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AdapterItemCategoryShaBinding((LinearLayout) rootView, ivIconSha, tvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
