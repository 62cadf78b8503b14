/*
 * Binds the adapter_item_dialog_showdate layout, whose LinearLayout root holds a TextViewCustomRSU
 * for the date and a nested LinearLayout group. Callers either inflate it or bind an existing
 * root. bind checks for both children and throws a NullPointerException naming the missing ID
 * instead of returning a partial binding.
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

import service.library.widget.TextViewCustomRSU;

public final class AdapterItemDialogShowdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewCustomRSU textDate;

    @NonNull
    public final LinearLayout viewGroupDate;

    private AdapterItemDialogShowdateBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewCustomRSU textDate, @NonNull LinearLayout viewGroupDate) {
        this.rootView = rootView;
        this.textDate = textDate;
        this.viewGroupDate = viewGroupDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemDialogShowdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDialogShowdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used here only to derive layout parameters. Attaching is done
        // separately, so the returned view is always the row root.
        View root = inflater.inflate(R.layout.adapter_item_dialog_showdate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDialogShowdateBinding bind(@NonNull View rootView) {
        int id;
        // textDate is looked up before viewGroupDate. If both were missing, only textDate would be
        // reported, because the first miss leaves the block with id still set to it.
        missingId: {
            id = R.id.textDate;
            TextViewCustomRSU textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.viewGroupDate;
            LinearLayout viewGroupDate = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupDate == null) {
                break missingId;
            }

            // The constructor is reached only after both lookups succeed, so the @NonNull fields
            // always hold real views.
            return new AdapterItemDialogShowdateBinding((LinearLayout) rootView, textDate,
                    viewGroupDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
