/*
 * Gives typed access to the views of R.layout.fragment_reserve_meeting_form, so callers need no
 * per-view lookups. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up each required child by id and builds an instance only when all of them are present. A missing
 * child stops bind with a NullPointerException naming that view's resource, and a root that is not
 * a LinearLayout fails with a ClassCastException. As a result, any binding that exists has every
 * field set, and it keeps no state beyond these view references.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Instances never change after construction, and the private constructor leaves bind as the only
 * way to obtain one.
 */
public final class FragmentReserveMeetingFormBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind passes the same object as layoutParent, so both
   * fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btNext;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutMeetingRoom;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTimeRoom;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final EditTextCustomRSU tvDepartment;

  @NonNull
  public final TextViewCustomRSU tvRemarkText;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null as
   * annotated; the constructor only stores them.
   */
  private FragmentReserveMeetingFormBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btNext, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder ivShop, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout layoutMeetingRoom, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout layoutTimeRoom, @NonNull RelativeLayout linearLayout4,
      @NonNull RecyclerView rvRoom, @NonNull RecyclerView rvRoomType,
      @NonNull RecyclerView rvService, @NonNull TextViewCustomRSU tvDate,
      @NonNull EditTextCustomRSU tvDepartment, @NonNull TextViewCustomRSU tvRemarkText,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.headerToolbar = headerToolbar;
    this.ivShop = ivShop;
    this.layoutCenter = layoutCenter;
    this.layoutDate = layoutDate;
    this.layoutForm = layoutForm;
    this.layoutMeetingRoom = layoutMeetingRoom;
    this.layoutParent = layoutParent;
    this.layoutTimeRoom = layoutTimeRoom;
    this.linearLayout4 = linearLayout4;
    this.rvRoom = rvRoom;
    this.rvRoomType = rvRoomType;
    this.rvService = rvService;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvRemarkText = tvRemarkText;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
  }

  /**
   * Satisfies the ViewBinding contract; the returned view is the whole inflated tree and is the
   * same object as layoutParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentReserveMeetingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveMeetingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here because the third argument is false; parent is passed only so
    // the root's layout params are created for that container. Attaching by hand afterwards means
    // bind always receives the layout root itself, not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_reserve_meeting_form, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveMeetingFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves the last tried id for the error
    // message. Lookups run in this fixed order, so the first absent view in the order is the one
    // reported: if btNext and tvDate are both missing, the message names btNext.
    missingId: {
      id = R.id.btNext;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches. The target type comes from the assignment, so a view with this id but another
      // class fails with ClassCastException instead.
      ButtonCustomRSU btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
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

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layoutMeetingRoom;
      LinearLayout layoutMeetingRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetingRoom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here; a root of another type
      // throws ClassCastException at this point, not the missing-view exception.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layoutTimeRoom;
      LinearLayout layoutTimeRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeRoom == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.rvRoomType;
      RecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomType == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      EditTextCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvRemarkText;
      TextViewCustomRSU tvRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkText == null) {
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

      // Reached only when all seventeen lookups found a view; the root is cast again for the
      // rootView argument, giving the same object as layoutParent.
      return new FragmentReserveMeetingFormBinding((LinearLayout) rootView, btNext,
          headerToolbar, ivShop, layoutCenter, layoutDate, layoutForm, layoutMeetingRoom,
          layoutParent, layoutTimeRoom, linearLayout4, rvRoom, rvRoomType, rvService, tvDate,
          tvDepartment, tvRemarkText, tvShopLocation, tvShopName);
    }
    // Only reached through a break, so id holds the view that was not found; getResourceName
    // expands it to the full resource name, for example one ending in :id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets every caller rely on a non-null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
