/*
 * Binds the views of the QMS ticket fragment layout to typed, non-null fields so callers avoid
 * repeated view lookups. A caller either inflates the layout through one of the inflate overloads,
 * which end in bind, or hands an already inflated root straight to bind. bind looks up every
 * required child view by id and builds the holder only when all of them are present. Otherwise it
 * fails at once and names the missing id. Once built, the instance only holds references and has
 * no other state.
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

/**
 * Immutable holder: each reference is set once in the private constructor, and only bind creates
 * instances.
 */
public final class FragmentQmsTicketBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot as the
   * ViewBinding contract requires; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child view with the matching R.id entry, already checked non-null by
   * bind, so fragment code can use it without null checks.
   */
  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final ButtonCustomRSU btCancel;

  @NonNull
  public final ButtonCustomRSU btCancelQueue;

  @NonNull
  public final ButtonCustomRSU btConfirmQueue;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutConfirmQ;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final LinearLayout layoutTicketAppointment;

  @NonNull
  public final ItemQueueStatus queueStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvRemark;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTicketAppointmentDate;

  @NonNull
  public final TextViewCustomRSU tvTicketAppointmentTime;

  @NonNull
  public final TextViewCustomRSU tvTime;

  /**
   * Stores the views bind has already resolved and checked; it does no lookups or checks of its
   * own.
   */
  private FragmentQmsTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull ButtonCustomRSU btCancel,
      @NonNull ButtonCustomRSU btCancelQueue, @NonNull ButtonCustomRSU btConfirmQueue,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutConfirmQ,
      @NonNull LinearLayout layoutService, @NonNull LinearLayout layoutTicket,
      @NonNull LinearLayout layoutTicketAppointment, @NonNull ItemQueueStatus queueStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomRSU tvDate,
      @NonNull TextViewCustomRSU tvRemark, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvTicketAppointmentDate,
      @NonNull TextViewCustomRSU tvTicketAppointmentTime, @NonNull TextViewCustomRSU tvTime) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.btCancel = btCancel;
    this.btCancelQueue = btCancelQueue;
    this.btConfirmQueue = btConfirmQueue;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutCenter = layoutCenter;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutService = layoutService;
    this.layoutTicket = layoutTicket;
    this.layoutTicketAppointment = layoutTicketAppointment;
    this.queueStatus = queueStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTicketAppointmentDate = tvTicketAppointmentDate;
    this.tvTicketAppointmentTime = tvTicketAppointmentTime;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root view that was passed to bind, which a fragment would return as its
   * content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentQmsTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates into an optional parent. When attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentQmsTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view itself. LayoutInflater returns
    // the parent rather than the inflated view when it attaches, so the real root is kept here,
    // while parent still supplies layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_qms_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child in a fixed order inside the labeled block. A failed lookup
   * breaks out of the block, and control falls through to the exception with id still holding that
   * view's id. If several views are absent, only the first one in this order is reported.
   */
  @NonNull
  public static FragmentQmsTicketBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id of the failed lookup survives the break and can be used
    // in the error message.
    int id;
    // The label and the String named missingId further down share a name without clashing, because
    // Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.btBackHome;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view carries the id; that null is the signal to stop.
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
        break missingId;
      }

      id = R.id.btCancel;
      ButtonCustomRSU btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btCancelQueue;
      ButtonCustomRSU btCancelQueue = ViewBindings.findChildViewById(rootView, id);
      if (btCancelQueue == null) {
        break missingId;
      }

      id = R.id.btConfirmQueue;
      ButtonCustomRSU btConfirmQueue = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmQueue == null) {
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

      id = R.id.layoutConfirmQ;
      LinearLayout layoutConfirmQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmQ == null) {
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

      id = R.id.layoutTicketAppointment;
      LinearLayout layoutTicketAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketAppointment == null) {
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

      id = R.id.tvRemark;
      TextViewCustomRSU tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tvTicketAppointmentDate;
      TextViewCustomRSU tvTicketAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvTicketAppointmentTime;
      TextViewCustomRSU tvTicketAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the layout's top element
      // to be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentQmsTicketBinding((LinearLayout) rootView, btBackHome, btCancel,
          btCancelQueue, btConfirmQueue, headerToolbar, imShop, layoutCenter, layoutConfirmQ,
          layoutService, layoutTicket, layoutTicketAppointment, queueStatus, swipeRefreshLayout,
          tvDate, tvRemark, tvShopLocation, tvShopName, tvTicketAppointmentDate,
          tvTicketAppointmentTime, tvTime);
    }
    // getResourceName turns the numeric id into its readable resource name, in the form
    // package:id/name, so the error points to the exact view, for example the id/tvTime entry when
    // that view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a layout and binding mismatch, so it fails with an unchecked
    // exception instead of returning a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
