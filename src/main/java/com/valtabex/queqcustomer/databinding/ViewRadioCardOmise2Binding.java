/*
 * Binds the view_radio_card_omise2 layout: a RelativeLayout root with three image views and two
 * custom text views. inflate creates the tree, and bind resolves five children by id, building the
 * binding when all exist and otherwise throwing with the name of the first one missing. The
 * layoutCard field is not a child but the root itself, so layoutCard and getRoot return the same
 * view.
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
public final class ViewRadioCardOmise2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ibDeleteCard;

    @NonNull
    public final ImageView ivCardType;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Filled in bind by casting the root, so any change made through layoutCard, such as
     * visibility or a click listener, applies to the whole root view.
     */
    @NonNull
    public final RelativeLayout layoutCard;

    @NonNull
    public final TextViewCustomRSU textViewCard;

    @NonNull
    public final TextViewCustomRSU tvCreditPoint;

    private ViewRadioCardOmise2Binding(@NonNull RelativeLayout rootView,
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
    public static ViewRadioCardOmise2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRadioCardOmise2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because false is always passed; the manual addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_radio_card_omise2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRadioCardOmise2Binding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id left in `id`.
        int id;
        missingId: {
            // Ids are checked in field order, so only the first missing one reaches the error
            // message.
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

            // The root is cast here rather than looked up. A root that is not a RelativeLayout
            // throws ClassCastException after the three image views were found and before the text
            // views are checked.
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

            // The same root is passed twice, once as rootView and once as layoutCard.
            return new ViewRadioCardOmise2Binding((RelativeLayout) rootView, ibDeleteCard, ivCardType,
                    ivSelect, layoutCard, textViewCard, tvCreditPoint);
        }
        // Reached only through a break. id is the view that was null, and getResourceName turns it
        // into a name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
