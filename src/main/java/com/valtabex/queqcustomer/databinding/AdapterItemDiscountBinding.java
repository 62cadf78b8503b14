/*
 * Binds the adapter_item_discount layout, which exposes no child views, only its LinearLayout root
 * through getRoot.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;

public final class AdapterItemDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AdapterItemDiscountBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated LinearLayout, not the parent, reaches bind;
        // addView then attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_item_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDiscountBinding bind(@NonNull View rootView) {
        // With no children to look up, bind only checks for a null root before casting. A root
        // that is not a LinearLayout fails the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AdapterItemDiscountBinding((LinearLayout) rootView);
    }
}
