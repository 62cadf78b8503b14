/*
 * Binds an OTP entry layout to typed fields for a payment button, an OTP input field, a header
 * toolbar, a bottom layout and two text views. Its top-level view is a RelativeLayout. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves six children by id in
 * declaration order, then builds the binding, or throws an exception naming the first id it could
 * not find.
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
import service.library.widget.TextViewCustomRSU;

public final class FragmentTrueWalletInputOtpBinding implements ViewBinding {
    /**
     * Root is a RelativeLayout here, so getRoot returns that type and bind casts the given view to
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonCustomRSU buttonPayment;

    @NonNull
    public final EditTextCustomRSU edittextOTP;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final TextViewCustomRSU textViewRefOTP;

    @NonNull
    public final TextViewCustomRSU tvTermsConditions;

    /**
     * Only bind calls this constructor, and only after all six lookups have returned non-null
     * views.
     */
    private FragmentTrueWalletInputOtpBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonCustomRSU buttonPayment, @NonNull EditTextCustomRSU edittextOTP,
            @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayout layoutBottom,
            @NonNull TextViewCustomRSU textViewRefOTP, @NonNull TextViewCustomRSU tvTermsConditions) {
        this.rootView = rootView;
        this.buttonPayment = buttonPayment;
        this.edittextOTP = edittextOTP;
        this.headerToolbar = headerToolbar;
        this.layoutBottom = layoutBottom;
        this.textViewRefOTP = textViewRefOTP;
        this.tvTermsConditions = tvTermsConditions;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrueWalletInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrueWalletInputOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout's own root; with
        // attachToParent true, the following line adds it to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_true_wallet_input_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrueWalletInputOtpBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the return and lands on the error path after the block. id holds
        // whichever lookup failed, and the fixed order means only the first missing view is named.
        missingId: {
            id = R.id.buttonPayment;
            ButtonCustomRSU buttonPayment = ViewBindings.findChildViewById(rootView, id);
            if (buttonPayment == null) {
                break missingId;
            }

            id = R.id.edittextOTP;
            EditTextCustomRSU edittextOTP = ViewBindings.findChildViewById(rootView, id);
            if (edittextOTP == null) {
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

            id = R.id.textViewRefOTP;
            TextViewCustomRSU textViewRefOTP = ViewBindings.findChildViewById(rootView, id);
            if (textViewRefOTP == null) {
                break missingId;
            }

            id = R.id.tvTermsConditions;
            TextViewCustomRSU tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsConditions == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the view passed to bind is not a
            // RelativeLayout.
            return new FragmentTrueWalletInputOtpBinding((RelativeLayout) rootView, buttonPayment,
                    edittextOTP, headerToolbar, layoutBottom, textViewRefOTP, tvTermsConditions);
        }
        // If edittextOTP is absent, id is still R.id.edittextOTP here, and the message ends in
        // id/edittextOTP instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
