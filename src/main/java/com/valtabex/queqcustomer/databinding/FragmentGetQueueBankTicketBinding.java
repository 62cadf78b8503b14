/*
 * Ties the fragment_get_queue_bank_ticket layout to typed references for thirteen required child
 * views and its LinearLayout root, among them a SwipeRefreshLayout and an ItemQueueStatus view.
 * inflate builds the hierarchy from the layout resource and hands its root to bind. bind looks up
 * each child by ID in a fixed order and calls the private constructor only when none is missing;
 * otherwise it throws, naming the first missing ID. Fields are final and set once, so the object
 * is tied to a single inflated hierarchy.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentGetQueueBankTicketBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the SwipeRefreshLayout is one of its descendants, not the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are non-null once the object exists, because bind never builds it with a missing
   * view.
   */
  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final ButtonCustomRSU btCancel;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final ItemQueueStatus queueStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTime;

  /**
   * Private, so instances only come from bind after all thirteen lookups have succeeded.
   */
  private FragmentGetQueueBankTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull ButtonCustomRSU btCancel,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutService,
      @NonNull LinearLayout layoutTicket, @NonNull ItemQueueStatus queueStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomRSU tvDate,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTime) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.btCancel = btCancel;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutCenter = layoutCenter;
    this.layoutService = layoutService;
    this.layoutTicket = layoutTicket;
    this.queueStatus = queueStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance on each call; it contains every child referenced by the fields.
    return rootView;
  }

  @NonNull
  public static FragmentGetQueueBankTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetQueueBankTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's root instead of the
    // parent. The parent argument still supplies LayoutParams, and the addView below attaches only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_get_queue_bank_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetQueueBankTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out here with id holding that ID. Because lookups are ordered, absent
    // btCancel and tvTime would report btCancel.
    missingId: {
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

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutService;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.queueStatus;
      // ItemQueueStatus is found the same way as the platform widgets. A view of another class
      // under this ID fails at this assignment with ClassCastException rather than taking the
      // missing-view path.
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

      // Reached only once all thirteen views are found; casting a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentGetQueueBankTicketBinding((LinearLayout) rootView, btBackHome, btCancel,
          headerToolbar, imShop, layoutCenter, layoutService, layoutTicket, queueStatus,
          swipeRefreshLayout, tvDate, tvShopLocation, tvShopName, tvTime);
    }
    // Names the missing view by its full resource name, for example
    // "com.valtabex.queqcustomer:id/tvTime", before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate overloads to the caller that created the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
