/*
 * Turns the ticket detail layout into one typed object whose fields point straight at its twenty
 * child views, so callers skip repeated id lookups. Both inflate overloads build the view tree
 * from R.layout.fragment_gatebooking_ticket_detail and hand its root to bind. bind finds each
 * child by id in a fixed order and calls the private constructor only once all are found. It
 * throws on the first missing view, so an instance exists only when every field was found. getRoot
 * gives back the top RelativeLayout for the caller to place on screen.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the single
 * view tree it was built from.
 */
public final class FragmentGatebookingTicketDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btClose;

  @NonNull
  public final ButtonCustomRSU btnNavigator;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextViewCustomRSU tvCarNo;

  @NonNull
  public final TextViewCustomRSU tvCarType;

  @NonNull
  public final TextViewCustomRSU tvCarTypeName;

  @NonNull
  public final TextViewCustomRSU tvChannelName;

  @NonNull
  public final TextViewCustomRSU tvContactTel;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvRegisCarNumber;

  @NonNull
  public final TextViewCustomRSU tvResident;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTime;

  @NonNull
  public final TextViewCustomRSU tvTravelerId;

  @NonNull
  public final TextViewCustomRSU tvTravelerName;

  /**
   * Bound to R.id.view and typed as the same text widget as the tv fields, so text calls work on
   * it too.
   */
  @NonNull
  public final TextViewCustomRSU view;

  /**
   * Reached only from bind, which has already checked each argument for null; the constructor
   * stores them without further checks.
   */
  private FragmentGatebookingTicketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btClose, @NonNull ButtonCustomRSU btnNavigator,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCenter,
      @NonNull TextViewCustomRSU tvCarNo, @NonNull TextViewCustomRSU tvCarType,
      @NonNull TextViewCustomRSU tvCarTypeName, @NonNull TextViewCustomRSU tvChannelName,
      @NonNull TextViewCustomRSU tvContactTel, @NonNull TextViewCustomRSU tvDate,
      @NonNull TextViewCustomRSU tvRegisCarNumber, @NonNull TextViewCustomRSU tvResident,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTime, @NonNull TextViewCustomRSU tvTravelerId,
      @NonNull TextViewCustomRSU tvTravelerName, @NonNull TextViewCustomRSU view) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnNavigator = btnNavigator;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.tvCarNo = tvCarNo;
    this.tvCarType = tvCarType;
    this.tvCarTypeName = tvCarTypeName;
    this.tvChannelName = tvChannelName;
    this.tvContactTel = tvContactTel;
    this.tvDate = tvDate;
    this.tvRegisCarNumber = tvRegisCarNumber;
    this.tvResident = tvResident;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTravelerId = tvTravelerId;
    this.tvTravelerName = tvTravelerName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGatebookingTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatebookingTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToRoot is true, LayoutInflater returns the parent rather than the inflated
    // layout, so false keeps root pointing at the layout's own top view for bind; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gatebooking_ticket_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it; the
      // root is appended as its last child.
      parent.addView(root);
    }
    // Runs after attaching, so a failed lookup throws with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGatebookingTicketDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block gives every failure one exit: each step stores its id before the lookup
    // and breaks on null, so the code after the block reads id to learn which view was missing.
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest
      // one; for example, with both tvDate and tvTime gone, id holds R.id.tvDate at the break and
      // tvTime is never searched.
      id = R.id.btClose;
      // findChildViewById searches the views under rootView, not rootView itself, so an id placed
      // on the root element would count as missing.
      ButtonCustomRSU btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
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

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.tvCarNo;
      TextViewCustomRSU tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextViewCustomRSU tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCarTypeName;
      TextViewCustomRSU tvCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeName == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextViewCustomRSU tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvContactTel;
      TextViewCustomRSU tvContactTel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRegisCarNumber;
      TextViewCustomRSU tvRegisCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisCarNumber == null) {
        break missingId;
      }

      id = R.id.tvResident;
      TextViewCustomRSU tvResident = ViewBindings.findChildViewById(rootView, id);
      if (tvResident == null) {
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

      id = R.id.tvTravelerId;
      TextViewCustomRSU tvTravelerId = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerId == null) {
        break missingId;
      }

      id = R.id.tvTravelerName;
      TextViewCustomRSU tvTravelerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerName == null) {
        break missingId;
      }

      id = R.id.view;
      TextViewCustomRSU view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentGatebookingTicketDetailBinding((RelativeLayout) rootView, btClose,
          btnNavigator, headerToolbar, imShop, layoutBottom, layoutCenter, tvCarNo, tvCarType,
          tvCarTypeName, tvChannelName, tvContactTel, tvDate, tvRegisCarNumber, tvResident,
          tvShopLocation, tvShopName, tvTime, tvTravelerId, tvTravelerName, view);
    }
    // This line is reached only through a break, so id holds the missing view's id;
    // getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
