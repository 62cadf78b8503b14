/*
 * Binds the view_radio_payment_salon layout: a RelativeLayout root with three image views and one
 * custom text view. inflate creates the tree and calls bind, which resolves the four children by
 * id and throws with the first missing id's name if any is absent. layoutCard is the root itself,
 * so it and getRoot return the same view.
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
public final class ViewRadioPaymentSalonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ibDeleteCard;

    @NonNull
    public final ImageView ivCardType;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Not a child: bind fills it by casting the root, so layoutCard and rootView are the same
     * object.
     */
    @NonNull
    public final RelativeLayout layoutCard;

    @NonNull
    public final TextViewCustomRSU textViewCard;

    private ViewRadioPaymentSalonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ibDeleteCard, @NonNull ImageView ivCardType,
            @NonNull ImageView ivSelect, @NonNull RelativeLayout layoutCard,
            @NonNull TextViewCustomRSU textViewCard) {
        this.rootView = rootView;
        this.ibDeleteCard = ibDeleteCard;
        this.ivCardType = ivCardType;
        this.ivSelect = ivSelect;
        this.layoutCard = layoutCard;
        this.textViewCard = textViewCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRadioPaymentSalonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRadioPaymentSalonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater never attaches; the manual addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_radio_payment_salon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRadioPaymentSalonBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id left in `id`.
        int id;
        missingId: {
            // Ids are checked in field order. For example, with both ivSelect and textViewCard
            // missing, the message names only ivSelect.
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
            // RelativeLayout throws ClassCastException before textViewCard is checked.
            RelativeLayout layoutCard = (RelativeLayout) rootView;

            id = R.id.textViewCard;
            TextViewCustomRSU textViewCard = ViewBindings.findChildViewById(rootView, id);
            if (textViewCard == null) {
                break missingId;
            }

            return new ViewRadioPaymentSalonBinding((RelativeLayout) rootView, ibDeleteCard,
                    ivCardType, ivSelect, layoutCard, textViewCard);
        }
        // id still holds the lookup that returned null. getResourceName turns it into a name of
        // the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
