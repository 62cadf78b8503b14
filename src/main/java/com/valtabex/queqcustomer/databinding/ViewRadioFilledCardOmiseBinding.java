/*
 * Binds the view_radio_filled_card_omise layout, with the same fields and lookup order as
 * ViewRadioCardOmise2Binding: a RelativeLayout root, three image views and two custom text views.
 * inflate creates the tree and bind resolves the five children by id, throwing with the first
 * missing id's name if any is absent. layoutCard is the root itself, not a child, so it and
 * getRoot return the same view.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

@SuppressWarnings("all")
public final class ViewRadioFilledCardOmiseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ibDeleteCard;

    @NonNull
    public final ImageView ivCardType;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Set in bind from the cast root, so changes made through this field act on the whole root
     * view.
     */
    @NonNull
    public final RelativeLayout layoutCard;

    @NonNull
    public final TextViewCustomRSU textViewCard;

    @NonNull
    public final TextViewCustomRSU tvCreditPoint;

    private ViewRadioFilledCardOmiseBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ibDeleteCard, @NonNull ImageView ivCardType,
            @NonNull ImageView ivSelect, @NonNull RelativeLayout layoutCard,
            @NonNull TextViewCustomRSU textViewCard,
            @NonNull TextViewCustomRSU tvCreditPoint) {
        this.rootView = rootView;
        this.ibDeleteCard = ibDeleteCard;
        this.ivCardType = ivCardType;
        this.ivSelect = ivSelect;
        this.layoutCard = layoutCard;
        this.textViewCard = textViewCard;
        this.tvCreditPoint = tvCreditPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRadioFilledCardOmiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRadioFilledCardOmiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because false is always passed; the parent only supplies
        // layout parameters. A true attachToParent with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_radio_filled_card_omise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRadioFilledCardOmiseBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id left in `id`.
        int id;
        missingId: {
            // Ids are checked in field order, and each break stops the search, so only the first
            // missing view is reported.
            id = R.id.ibDeleteCard;
            ImageView ibDeleteCard = ViewBindings.findChildViewById(rootView, id);
            if (ibDeleteCard == null) {
                break missingId;
            }

            id = R.id.ivCardType;
            ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
            if (ivCardType == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            // The root itself is cast here rather than looked up. A root that is not a
            // RelativeLayout throws ClassCastException once the three image views have been found.
            RelativeLayout layoutCard = (RelativeLayout) rootView;

            id = R.id.textViewCard;
            TextViewCustomRSU textViewCard = ViewBindings.findChildViewById(rootView, id);
            if (textViewCard == null) {
                break missingId;
            }

            id = R.id.tvCreditPoint;
            TextViewCustomRSU tvCreditPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditPoint == null) {
                break missingId;
            }

            // The same root object fills both rootView and layoutCard.
            return new ViewRadioFilledCardOmiseBinding((RelativeLayout) rootView, ibDeleteCard,
                    ivCardType, ivSelect, layoutCard, textViewCard, tvCreditPoint);
        }
        // Reached only through a break, with id still holding the view that was null.
        // getResourceName produces a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
