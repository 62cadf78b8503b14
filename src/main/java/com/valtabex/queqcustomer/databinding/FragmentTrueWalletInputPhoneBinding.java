/*
 * Binds a phone-number entry layout to typed fields for a next button, the phone number input
 * field, a header toolbar and a bottom layout. Its top-level view is a RelativeLayout. inflate
 * creates the tree and hands its root to bind. bind looks up the four required children in order,
 * then either builds the binding or throws an exception naming the first id it could not find.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;

public final class FragmentTrueWalletInputPhoneBinding implements ViewBinding {
    /**
     * Top-level RelativeLayout, returned by getRoot and cast from the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonCustomRSU buttonNext;

    @NonNull
    public final EditTextCustomRSU editTextPhoneNumber;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final LinearLayout layoutBottom;

    private FragmentTrueWalletInputPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonCustomRSU buttonNext, @NonNull EditTextCustomRSU editTextPhoneNumber,
            @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayout layoutBottom) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.headerToolbar = headerToolbar;
        this.layoutBottom = layoutBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrueWalletInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrueWalletInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes root the layout's own top view; attachment, when asked
        // for, is done by hand next and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_true_wallet_input_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrueWalletInputPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Order is buttonNext, editTextPhoneNumber, headerToolbar, layoutBottom. A break leaves id
        // at the failed lookup, so the error path reports that view even when later ones are also
        // absent.
        missingId: {
            id = R.id.buttonNext;
            ButtonCustomRSU buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.editTextPhoneNumber;
            EditTextCustomRSU editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhoneNumber == null) {
                break missingId;
            }

            id = R.id.headerToolbar;
            HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerToolbar == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a RelativeLayout
            // fails at this cast.
            return new FragmentTrueWalletInputPhoneBinding((RelativeLayout) rootView, buttonNext,
                    editTextPhoneNumber, headerToolbar, layoutBottom);
        }
        // getResourceName gives a readable name such as package:id/buttonNext for the failed id,
        // which the exception message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
