/*
 * Binds the adapter_item_dialog_patient_type layout: a ButtonCustomRSU, an ImageView and a plain
 * View named as an underline, all under a LinearLayout root. inflate creates the tree and
 * delegates to bind. bind resolves the three children in order and builds the binding only when
 * all are found; otherwise it throws with the resource name of the first missing ID.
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

import service.library.widget.ButtonCustomRSU;

public final class AdapterItemDialogPatientTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonCustomRSU btChannel;

    @NonNull
    public final ImageView imChannel;

    @NonNull
    public final View viewUnderline;

    private AdapterItemDialogPatientTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonCustomRSU btChannel, @NonNull ImageView imChannel,
            @NonNull View viewUnderline) {
        this.rootView = rootView;
        this.btChannel = btChannel;
        this.imChannel = imChannel;
        this.viewUnderline = viewUnderline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemDialogPatientTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemDialogPatientTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the inflated root rather than
        // the parent, so bind receives the row itself.
        View root = inflater.inflate(R.layout.adapter_item_dialog_patient_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemDialogPatientTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btChannel, imChannel, view_underline, and the first null breaks out with id
        // naming that view. For example, a layout lacking only imChannel gives a message ending in
        // id/imChannel.
        missingId: {
            id = R.id.btChannel;
            ButtonCustomRSU btChannel = ViewBindings.findChildViewById(rootView, id);
            if (btChannel == null) {
                break missingId;
            }

            id = R.id.imChannel;
            ImageView imChannel = ViewBindings.findChildViewById(rootView, id);
            if (imChannel == null) {
                break missingId;
            }

            // The ID is written view_underline, which differs from the field name viewUnderline.
            id = R.id.view_underline;
            View viewUnderline = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderline == null) {
                break missingId;
            }

            return new AdapterItemDialogPatientTypeBinding((LinearLayout) rootView, btChannel,
                    imChannel, viewUnderline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
