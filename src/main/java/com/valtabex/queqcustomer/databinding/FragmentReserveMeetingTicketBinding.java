/*
 * Inflates the fragment_reserve_meeting_ticket layout and gathers typed references to 25 of its
 * descendant views, plus the root, into one immutable holder. Both inflate overloads end in bind,
 * and bind is the only place a holder is built, so every instance has all its fields non-null.
 * bind looks the views up one at a time in a fixed order and stops at the first one that is
 * absent. It turns that view's id into a resource name for the NullPointerException it throws.
 * Callers show getRoot and read the public final fields instead of searching the tree again.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * The fields are final and set once, so a holder always points at the views of the one tree it was
 * bound to.
 */
public final class FragmentReserveMeetingTicketBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a layout with a root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field comes from a lookup in bind that succeeded and is never reassigned, so
   * reading one needs no null check.
   */
  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final ButtonCustomRSU btCancel;

  @NonNull
  public final ButtonCustomRSU btCancelQueue;

  @NonNull
  public final ButtonCustomRSU btConfirm;

  @NonNull
  public final ButtonCustomRSU btConfirmQueue;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutConfirmQ;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU tvBookingStatus;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvPassword;

  @NonNull
  public final TextViewCustomRSU tvPasswordDate;

  @NonNull
  public final TextViewCustomRSU tvPasswordTime;

  @NonNull
  public final TextViewCustomRSU tvRemark;

  @NonNull
  public final TextViewCustomRSU tvRoomName;

  @NonNull
  public final TextViewCustomRSU tvRoomName2;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTime;

  /**
   * Private, so only bind can create instances, and only after it has checked every argument for
   * null; the constructor just stores the references.
   */
  private FragmentReserveMeetingTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull ButtonCustomRSU btCancel,
      @NonNull ButtonCustomRSU btCancelQueue, @NonNull ButtonCustomRSU btConfirm,
      @NonNull ButtonCustomRSU btConfirmQueue, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder ivShop, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutConfirmQ, @NonNull LinearLayout layoutInvite,
      @NonNull LinearLayout layoutPassword, @NonNull LinearLayout layoutRoom,
      @NonNull LinearLayout layoutTicket, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewCustomRSU tvBookingStatus, @NonNull TextViewCustomRSU tvDate,
      @NonNull TextViewCustomRSU tvPassword, @NonNull TextViewCustomRSU tvPasswordDate,
      @NonNull TextViewCustomRSU tvPasswordTime, @NonNull TextViewCustomRSU tvRemark,
      @NonNull TextViewCustomRSU tvRoomName, @NonNull TextViewCustomRSU tvRoomName2,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTime) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.btCancel = btCancel;
    this.btCancelQueue = btCancelQueue;
    this.btConfirm = btConfirm;
    this.btConfirmQueue = btConfirmQueue;
    this.headerToolbar = headerToolbar;
    this.ivShop = ivShop;
    this.layoutCenter = layoutCenter;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutInvite = layoutInvite;
    this.layoutPassword = layoutPassword;
    this.layoutRoom = layoutRoom;
    this.layoutTicket = layoutTicket;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBookingStatus = tvBookingStatus;
    this.tvDate = tvDate;
    this.tvPassword = tvPassword;
    this.tvPasswordDate = tvPasswordDate;
    this.tvPasswordTime = tvPasswordTime;
    this.tvRemark = tvRemark;
    this.tvRoomName = tvRoomName;
    this.tvRoomName2 = tvRoomName2;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentReserveMeetingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveMeetingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent can still supply layout params for the root, and the
    // inflater returns the new root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_reserve_meeting_ticket, parent, false);
    // The root is added by hand only when asked, and only after inflation; when attachToParent is
    // true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate; it does 25 lookups in field
   * order and either returns a complete holder or throws, never a partial one.
   */
  @NonNull
  public static FragmentReserveMeetingTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    // CHECKSTYLE:OFF
    int id;
    // The labeled block gives every failed lookup one exit: break jumps past the return to the
    // reporting code, so the last id written is the one that was missing.
    missingId: {
      // findChildViewById searches the views below rootView and returns null when no view has this
      // id; its generic result is assigned to the declared widget type, so a view of another class
      // under this id fails with ClassCastException.
      id = R.id.btBackHome;
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
        break missingId;
      }

      // Lookups go on in the same order. If btBackHome is found but btCancel is not, id still
      // holds R.id.btCancel when break runs, and the remaining 23 ids are never checked.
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

      id = R.id.btConfirm;
      ButtonCustomRSU btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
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

      id = R.id.ivShop;
      ImageViewBorder ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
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

      id = R.id.layoutInvite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutRoom;
      LinearLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBookingStatus;
      TextViewCustomRSU tvBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextViewCustomRSU tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordDate;
      TextViewCustomRSU tvPasswordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDate == null) {
        break missingId;
      }

      id = R.id.tvPasswordTime;
      TextViewCustomRSU tvPasswordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextViewCustomRSU tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustomRSU tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomName2;
      TextViewCustomRSU tvRoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName2 == null) {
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

      // This is the last check; reaching the return below means all 25 ids resolved.
      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentReserveMeetingTicketBinding((LinearLayout) rootView, btBackHome, btCancel,
          btCancelQueue, btConfirm, btConfirmQueue, headerToolbar, ivShop, layoutCenter,
          layoutConfirmQ, layoutInvite, layoutPassword, layoutRoom, layoutTicket,
          swipeRefreshLayout, tvBookingStatus, tvDate, tvPassword, tvPasswordDate, tvPasswordTime,
          tvRemark, tvRoomName, tvRoomName2, tvShopLocation, tvShopName, tvTime);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // missing view; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a full
    // holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
