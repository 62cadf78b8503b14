/*
 * Gives typed access to the ticket-detail layout: a LinearLayout root holding a header toolbar, an
 * image, a centre container and two text views. Both inflate overloads inflate the layout and then
 * call bind. bind can also be called on a root that was inflated elsewhere. bind looks each view
 * up once, in a fixed order, and either returns an instance whose references are all non-null or
 * throws, so a partly filled binding is never returned.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.TextViewCustomRSU;

public final class ActivityCounterServiceTicketDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final ImageView imDeal;

    @NonNull
    public final RelativeLayout layoutCenter;

    @NonNull
    public final TextViewCustomRSU tvCouponDesc;

    @NonNull
    public final TextViewCustomRSU tvCouponName;

    /**
     * Private, so every instance comes from bind after all five lookups have succeeded; the fields
     * are final and do not change afterwards.
     */
    private ActivityCounterServiceTicketDetailBinding(@NonNull LinearLayout rootView,
            @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView imDeal,
            @NonNull RelativeLayout layoutCenter, @NonNull TextViewCustomRSU tvCouponDesc,
            @NonNull TextViewCustomRSU tvCouponName) {
        this.rootView = rootView;
        this.headerToolbar = headerToolbar;
        this.imDeal = imDeal;
        this.layoutCenter = layoutCenter;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponName = tvCouponName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCounterServiceTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCounterServiceTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching would make it return the
        // parent instead of the layout root that bind needs. parent only supplies layout params
        // here, and a caller that asks to attach must pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_counter_service_ticket_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCounterServiceTicketDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Views are checked in field order. If imDeal and tvCouponName were both missing, id
            // would still hold R.id.imDeal at the break, and tvCouponName would never be looked
            // up.
            id = R.id.headerToolbar;
            HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerToolbar == null) {
                break missingId;
            }

            id = R.id.imDeal;
            ImageView imDeal = ViewBindings.findChildViewById(rootView, id);
            if (imDeal == null) {
                break missingId;
            }

            id = R.id.layoutCenter;
            RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.tvCouponDesc;
            TextViewCustomRSU tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDesc == null) {
                break missingId;
            }

            id = R.id.tvCouponName;
            TextViewCustomRSU tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; any other root throws ClassCastException
            // here even when all five views were found.
            return new ActivityCounterServiceTicketDetailBinding((LinearLayout) rootView, headerToolbar, imDeal,
                    layoutCenter, tvCouponDesc, tvCouponName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
