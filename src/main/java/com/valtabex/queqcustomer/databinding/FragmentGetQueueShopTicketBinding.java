/*
 * Binds the views of layout R.layout.fragment_get_queue_shop_ticket to typed final fields so
 * callers reach each widget without repeated lookups. The inflate overloads load the layout,
 * optionally attach it to a parent, then pass the root to bind. bind looks up every required child
 * by id, stops at the first absent one and throws, and otherwise builds the binding through the
 * private constructor. No state is shared beyond the fields fixed at construction, and getRoot
 * returns the same root that bind received.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glide.slider.library.SliderLayout;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;
import com.valtabex.queqcustomer.customview.item.ItemQueueStatus;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Instances come only from bind, because the constructor is private. So every public field is
 * non-null and already of its declared widget type once a caller holds a binding. Class and fields
 * are final, so the references never change after creation.
 */
public final class FragmentGetQueueShopTicketBinding implements ViewBinding {
    /**
     * The inflated root, kept private and exposed through getRoot; bind casts it to LinearLayout,
     * so the layout's top element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public and final so code using the binding reads the widget directly; it is set once, from a
     * lookup in bind that succeeded.
     */
    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final ButtonCustomRSU btBackHome;

    @NonNull
    public final ButtonCustomRSU btCancel;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final ImageViewBorder imShop;

    @NonNull
    public final AppCompatImageView ivSingleBanner;

    @NonNull
    public final SliderLayout ivSliderBanner;

    @NonNull
    public final RelativeLayout layoutCenter;

    @NonNull
    public final PrivilegeDealLayout layoutPrivilegeDeal;

    @NonNull
    public final LinearLayout layoutTicket;

    @NonNull
    public final RelativeLayout lineMain;

    @NonNull
    public final ItemQueueStatus queueStatus;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextViewCustomRSU tvDate;

    @NonNull
    public final TextViewCustomRSU tvSeat;

    @NonNull
    public final TextViewCustomRSU tvShopLocation;

    @NonNull
    public final TextViewCustomRSU tvShopName;

    @NonNull
    public final TextViewCustomRSU tvTime;

    @NonNull
    public final TextViewCustomRSU tvTypeName;

    /**
     * Named view but typed TextViewCustomRSU, so text calls are available on it; view2 below has
     * the same type.
     */
    @NonNull
    public final TextViewCustomRSU view;

    @NonNull
    public final TextViewCustomRSU view2;

    /**
     * Arguments arrive already null-checked by bind, which is why no check is repeated here.
     */
    private FragmentGetQueueShopTicketBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout bannerLayout, @NonNull ButtonCustomRSU btBackHome,
            @NonNull ButtonCustomRSU btCancel, @NonNull HeaderToolbarLayout headerToolbar,
            @NonNull ImageViewBorder imShop, @NonNull AppCompatImageView ivSingleBanner,
            @NonNull SliderLayout ivSliderBanner, @NonNull RelativeLayout layoutCenter,
            @NonNull PrivilegeDealLayout layoutPrivilegeDeal, @NonNull LinearLayout layoutTicket,
            @NonNull RelativeLayout lineMain, @NonNull ItemQueueStatus queueStatus,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomRSU tvDate,
            @NonNull TextViewCustomRSU tvSeat, @NonNull TextViewCustomRSU tvShopLocation,
            @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvTime,
            @NonNull TextViewCustomRSU tvTypeName, @NonNull TextViewCustomRSU view,
            @NonNull TextViewCustomRSU view2) {
        // Stored as passed, so getRoot hands back this exact instance rather than a wrapper.
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.btBackHome = btBackHome;
        this.btCancel = btCancel;
        this.headerToolbar = headerToolbar;
        this.imShop = imShop;
        this.ivSingleBanner = ivSingleBanner;
        this.ivSliderBanner = ivSliderBanner;
        this.layoutCenter = layoutCenter;
        this.layoutPrivilegeDeal = layoutPrivilegeDeal;
        this.layoutTicket = layoutTicket;
        this.lineMain = lineMain;
        this.queueStatus = queueStatus;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvDate = tvDate;
        this.tvSeat = tvSeat;
        this.tvShopLocation = tvShopLocation;
        this.tvShopName = tvShopName;
        this.tvTime = tvTime;
        this.tvTypeName = tvTypeName;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, matching the cast bind
     * applies.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root: it passes a null parent with attachToParent false, so the caller
     * must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentGetQueueShopTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    @NonNull
    public static FragmentGetQueueShopTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The inflater then uses parent only
        // to build layout params and returns the layout's own root instead of parent, which bind
        // needs; the addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_get_queue_shop_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a required view is missing the exception is
        // thrown with root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated root, for example one a fragment inflated itself. The root must
     * be a LinearLayout, or the cast in the final constructor call throws ClassCastException.
     */
    @NonNull
    public static FragmentGetQueueShopTicketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Checks run in field-name order and each sets id before its lookup, so id holds the one
        // that failed. With tvSeat and tvTime both absent, the break happens at tvSeat and the
        // message names only tvSeat.
        missingId: {
            id = R.id.bannerLayout;
            // findChildViewById searches below rootView and returns null when nothing has the id.
            // Its result is generic, so a view of another class under this id fails here with
            // ClassCastException instead of null.
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.btBackHome;
            ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btBackHome == null) {
                break missingId;
            }

            id = R.id.btCancel;
            ButtonCustomRSU btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.headerToolbar;
            HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerToolbar == null) {
                break missingId;
            }

            id = R.id.imShop;
            ImageViewBorder imShop = ViewBindings.findChildViewById(rootView, id);
            if (imShop == null) {
                break missingId;
            }

            id = R.id.ivSingleBanner;
            AppCompatImageView ivSingleBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivSingleBanner == null) {
                break missingId;
            }

            id = R.id.ivSliderBanner;
            SliderLayout ivSliderBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivSliderBanner == null) {
                break missingId;
            }

            id = R.id.layoutCenter;
            RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.layoutPrivilegeDeal;
            PrivilegeDealLayout layoutPrivilegeDeal = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivilegeDeal == null) {
                break missingId;
            }

            id = R.id.layoutTicket;
            LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
            if (layoutTicket == null) {
                break missingId;
            }

            id = R.id.lineMain;
            RelativeLayout lineMain = ViewBindings.findChildViewById(rootView, id);
            if (lineMain == null) {
                break missingId;
            }

            id = R.id.queueStatus;
            ItemQueueStatus queueStatus = ViewBindings.findChildViewById(rootView, id);
            if (queueStatus == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvSeat;
            TextViewCustomRSU tvSeat = ViewBindings.findChildViewById(rootView, id);
            if (tvSeat == null) {
                break missingId;
            }

            id = R.id.tvShopLocation;
            TextViewCustomRSU tvShopLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvShopLocation == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTypeName;
            TextViewCustomRSU tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = R.id.view;
            TextViewCustomRSU view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            TextViewCustomRSU view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeeded.
            return new FragmentGetQueueShopTicketBinding((LinearLayout) rootView, bannerLayout,
                    btBackHome, btCancel, headerToolbar, imShop, ivSingleBanner, ivSliderBanner,
                    layoutCenter, layoutPrivilegeDeal, layoutTicket, lineMain, queueStatus,
                    swipeRefreshLayout, tvDate, tvSeat, tvShopLocation, tvShopName, tvTime,
                    tvTypeName, view, view2);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name,
        // of the form package:id/name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a handler catching that type also catches a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
