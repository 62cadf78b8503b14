/*
 * Binds the view_radio_card_omise layout: a RelativeLayout root with an image view and a
 * RadioButtonCustomRSU. inflate builds the tree and passes it to bind, which looks up both
 * children by id and throws with the name of the first missing one if either is absent.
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

import com.valtabex.customui.widget.RadioButtonCustomRSU;
import com.valtabex.queqcustomer.R;

@SuppressWarnings("all")
public final class ViewRadioCardOmiseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ibDeleteCard;

    @NonNull
    public final RadioButtonCustomRSU radioGroupCard;

    private ViewRadioCardOmiseBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ibDeleteCard,
            @NonNull RadioButtonCustomRSU radioGroupCard) {
        this.rootView = rootView;
        this.ibDeleteCard = ibDeleteCard;
        this.radioGroupCard = radioGroupCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRadioCardOmiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRadioCardOmiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater never attaches; the manual addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_radio_card_omise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRadioCardOmiseBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id left in `id`.
        int id;
        missingId: {
            // ibDeleteCard is checked first, so if both views are missing, the message names
            // ibDeleteCard.
            id = R.id.ibDeleteCard;
            ImageView ibDeleteCard = ViewBindings.findChildViewById(rootView, id);
            if (ibDeleteCard == null) {
                break missingId;
            }

            id = R.id.radioGroupCard;
            RadioButtonCustomRSU radioGroupCard = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupCard == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ViewRadioCardOmiseBinding((RelativeLayout) rootView, ibDeleteCard,
                    radioGroupCard);
        }
        // id holds the lookup that returned null. getResourceName turns it into a readable name of
        // the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
