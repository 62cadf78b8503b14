/*
 * Holds typed references to the views of the take-away ticket layout, so callers read fields
 * instead of looking views up themselves. The static inflate overloads build the view tree from
 * R.layout.fragment_take_away_ticket and hand its root to bind. bind resolves each required child
 * by id in a fixed order and passes them all to the private constructor. The root and every child
 * field are final and set once, so one binding stays tied to the single tree it was bound from. If
 * any of the twenty-six child ids cannot be found, bind throws rather than returning a partly
 * filled binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.item.ItemQueueStatus;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentTakeAwayTicketBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the layout, reachable only through getRoot; bind casts the view it
     * receives to this type before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonCustomRSU btBackHome;

    @NonNull
    public final LinearLayout btOrderDetail;

    @NonNull
    public final ButtonCustomRSU btnNavigator;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final ImageViewBorder imShop;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final RelativeLayout layoutCenter;

    @NonNull
    public final LinearLayout layoutReason;

    @NonNull
    public final RelativeLayout layoutReceiveTime;

    @NonNull
    public final LinearLayout layoutTicket;

    @NonNull
    public final ItemQueueStatus queueStatus;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextViewCustomRSU textNote;

    @NonNull
    public final TextViewCustomRSU textReason;

    @NonNull
    public final TextViewCustomRSU tvDate;

    @NonNull
    public final TextViewCustomRSU tvOrderNo;

    @NonNull
    public final TextViewCustomRSU tvOrderType;

    @NonNull
    public final TextViewCustomRSU tvPaymentType;

    @NonNull
    public final TextViewCustomRSU tvReceiveTime;

    @NonNull
    public final TextViewCustomRSU tvShopLocation;

    @NonNull
    public final TextViewCustomRSU tvShopName;

    @NonNull
    public final TextViewCustomRSU tvTextPaymentType;

    @NonNull
    public final TextViewCustomRSU tvTime;

    @NonNull
    public final TextViewCustomRSU tvTimeTitle;

    /**
     * Both view and view2 are text views rather than plain View instances, matching the ids view
     * and view2 in the layout.
     */
    @NonNull
    public final TextViewCustomRSU view;

    @NonNull
    public final TextViewCustomRSU view2;

    private FragmentTakeAwayTicketBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU btBackHome,
            @NonNull LinearLayout btOrderDetail, @NonNull ButtonCustomRSU btnNavigator,
            @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
            @NonNull ImageView imgLocation, @NonNull RelativeLayout layoutCenter,
            @NonNull LinearLayout layoutReason, @NonNull RelativeLayout layoutReceiveTime,
            @NonNull LinearLayout layoutTicket, @NonNull ItemQueueStatus queueStatus,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomRSU textNote,
            @NonNull TextViewCustomRSU textReason, @NonNull TextViewCustomRSU tvDate,
            @NonNull TextViewCustomRSU tvOrderNo, @NonNull TextViewCustomRSU tvOrderType,
            @NonNull TextViewCustomRSU tvPaymentType, @NonNull TextViewCustomRSU tvReceiveTime,
            @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
            @NonNull TextViewCustomRSU tvTextPaymentType, @NonNull TextViewCustomRSU tvTime,
            @NonNull TextViewCustomRSU tvTimeTitle, @NonNull TextViewCustomRSU view,
            @NonNull TextViewCustomRSU view2) {
        this.rootView = rootView;
        this.btBackHome = btBackHome;
        this.btOrderDetail = btOrderDetail;
        this.btnNavigator = btnNavigator;
        this.headerToolbar = headerToolbar;
        this.imShop = imShop;
        this.imgLocation = imgLocation;
        this.layoutCenter = layoutCenter;
        this.layoutReason = layoutReason;
        this.layoutReceiveTime = layoutReceiveTime;
        this.layoutTicket = layoutTicket;
        this.queueStatus = queueStatus;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textNote = textNote;
        this.textReason = textReason;
        this.tvDate = tvDate;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderType = tvOrderType;
        this.tvPaymentType = tvPaymentType;
        this.tvReceiveTime = tvReceiveTime;
        this.tvShopLocation = tvShopLocation;
        this.tvShopName = tvShopName;
        this.tvTextPaymentType = tvTextPaymentType;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Returns the same root instance on every call; for a binding made by inflate, this is the
     * view that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the root gets no layout parameters from a container,
     * and the caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static FragmentTakeAwayTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTakeAwayTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than the parent; when given, parent is still used to build layout parameters for
        // that root.
        View root = inflater.inflate(R.layout.fragment_take_away_ticket, parent, false);
        // A true attachToParent needs a non-null parent, because parent is dereferenced here;
        // adding the view by hand keeps root pointing at the layout's top view for bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child under rootView with ViewBindings.findChildViewById and stops at the
     * first absent one. rootView must be the top LinearLayout of this layout, or a view with the
     * same ids and root type; any other root type makes the cast at the constructor call throw
     * ClassCastException.
     */
    @NonNull
    public static FragmentTakeAwayTicketBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each break missingId leaves this block, skipping the return, and falls through to the
        // error path below. Lookups run in field order, so the first missing id is the one
        // reported: if tvDate and view2 are both absent, the block exits with id equal to
        // R.id.tvDate.
        missingId: {
            id = R.id.btBackHome;
            ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btBackHome == null) {
                break missingId;
            }

            id = R.id.btOrderDetail;
            LinearLayout btOrderDetail = ViewBindings.findChildViewById(rootView, id);
            if (btOrderDetail == null) {
                break missingId;
            }

            id = R.id.btnNavigator;
            ButtonCustomRSU btnNavigator = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigator == null) {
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

            id = R.id.imgLocation;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.layoutCenter;
            RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.layoutReason;
            LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
            if (layoutReason == null) {
                break missingId;
            }

            id = R.id.layoutReceiveTime;
            RelativeLayout layoutReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutReceiveTime == null) {
                break missingId;
            }

            id = R.id.layoutTicket;
            LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
            if (layoutTicket == null) {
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

            id = R.id.textNote;
            TextViewCustomRSU textNote = ViewBindings.findChildViewById(rootView, id);
            if (textNote == null) {
                break missingId;
            }

            id = R.id.textReason;
            TextViewCustomRSU textReason = ViewBindings.findChildViewById(rootView, id);
            if (textReason == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvOrderNo;
            TextViewCustomRSU tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.tvOrderType;
            TextViewCustomRSU tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tvPaymentType;
            TextViewCustomRSU tvPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentType == null) {
                break missingId;
            }

            id = R.id.tvReceiveTime;
            TextViewCustomRSU tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTime == null) {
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

            id = R.id.tvTextPaymentType;
            TextViewCustomRSU tvTextPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tvTextPaymentType == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeTitle;
            TextViewCustomRSU tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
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

            // Reached only when all twenty-six lookups have succeeded.
            return new FragmentTakeAwayTicketBinding((LinearLayout) rootView, btBackHome, btOrderDetail,
                    btnNavigator, headerToolbar, imShop, imgLocation, layoutCenter, layoutReason,
                    layoutReceiveTime, layoutTicket, queueStatus, swipeRefreshLayout, textNote,
                    textReason, tvDate, tvOrderNo, tvOrderType, tvPaymentType, tvReceiveTime,
                    tvShopLocation, tvShopName, tvTextPaymentType, tvTime, tvTimeTitle, view, view2);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry, so the
        // message ends in something like id/tvDate rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view surfaces as an exception at bind time rather than as a null field that
        // would fail later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
