/*
 * Gives typed access to the views of the layout R.layout.fragment_park_ticket_detail_payment, so
 * callers reach them without searching the tree each time. A caller gets an instance in one of two
 * ways: inflate builds the view tree and passes its root to bind, or bind is called directly on a
 * tree that already exists. bind finds each required child by id in a fixed order and passes them
 * all to the private constructor, so any instance that exists has all twenty view fields set. If a
 * child is missing, no instance is made and a NullPointerException names the first id that could
 * not be found.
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

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class FragmentParkTicketDetailPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RecyclerView rvParkTraveler;

  @NonNull
  public final RecyclerView rvShowVehicle;

  @NonNull
  public final TextViewCustomRSU textSumDiscountPrice;

  @NonNull
  public final TextViewCustomRSU textSumDiscountPriceTitle;

  @NonNull
  public final TextViewCustomRSU textSumPrice;

  @NonNull
  public final TextViewCustomRSU tvNote;

  @NonNull
  public final TextViewCustomRSU tvParkDate;

  @NonNull
  public final TextViewCustomRSU tvParkTime;

  @NonNull
  public final TextViewCustomRSU tvParkUserType;

  @NonNull
  public final TextViewCustomRSU tvPaymentType;

  @NonNull
  public final TextViewCustomRSU tvRefNo;

  @NonNull
  public final TextViewCustomRSU tvReqReceipt;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTel;

  /**
   * Bound to R.id.view. Its type is TextViewCustomRSU, and bind looks it up last.
   */
  @NonNull
  public final TextViewCustomRSU view;

  private FragmentParkTicketDetailPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCenter,
      @NonNull RecyclerView rvParkTraveler, @NonNull RecyclerView rvShowVehicle,
      @NonNull TextViewCustomRSU textSumDiscountPrice,
      @NonNull TextViewCustomRSU textSumDiscountPriceTitle, @NonNull TextViewCustomRSU textSumPrice,
      @NonNull TextViewCustomRSU tvNote, @NonNull TextViewCustomRSU tvParkDate,
      @NonNull TextViewCustomRSU tvParkTime, @NonNull TextViewCustomRSU tvParkUserType,
      @NonNull TextViewCustomRSU tvPaymentType, @NonNull TextViewCustomRSU tvRefNo,
      @NonNull TextViewCustomRSU tvReqReceipt, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvTel,
      @NonNull TextViewCustomRSU view) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.rvParkTraveler = rvParkTraveler;
    this.rvShowVehicle = rvShowVehicle;
    this.textSumDiscountPrice = textSumDiscountPrice;
    this.textSumDiscountPriceTitle = textSumDiscountPriceTitle;
    this.textSumPrice = textSumPrice;
    this.tvNote = tvNote;
    this.tvParkDate = tvParkDate;
    this.tvParkTime = tvParkTime;
    this.tvParkUserType = tvParkUserType;
    this.tvPaymentType = tvPaymentType;
    this.tvRefNo = tvRefNo;
    this.tvReqReceipt = tvReqReceipt;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTel = tvTel;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that bind received, so changes made through it act on the live
    // tree.
    return rootView;
  }

  @NonNull
  public static FragmentParkTicketDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root therefore has no container whose layout params
    // could apply to it, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkTicketDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. A given parent only
    // supplies layout params here, and attaching is done separately below, so the value returned
    // is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_park_ticket_detail_payment, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkTicketDetailPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so when a break leaves the block, id still
    // names the view that was not found. For example, with headerToolbar present and imShop
    // absent, the second break runs with id equal to R.id.imShop, and the checks from layoutBottom
    // onward never run.
    missingId: {
      id = R.id.headerToolbar;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view has that id. A view of another class under that id fails the assignment with
      // a ClassCastException instead.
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

      id = R.id.rvParkTraveler;
      RecyclerView rvParkTraveler = ViewBindings.findChildViewById(rootView, id);
      if (rvParkTraveler == null) {
        break missingId;
      }

      id = R.id.rvShowVehicle;
      RecyclerView rvShowVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvShowVehicle == null) {
        break missingId;
      }

      id = R.id.textSumDiscountPrice;
      TextViewCustomRSU textSumDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSumDiscountPrice == null) {
        break missingId;
      }

      id = R.id.textSumDiscountPriceTitle;
      TextViewCustomRSU textSumDiscountPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSumDiscountPriceTitle == null) {
        break missingId;
      }

      id = R.id.textSumPrice;
      TextViewCustomRSU textSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSumPrice == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextViewCustomRSU tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvParkDate;
      TextViewCustomRSU tvParkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDate == null) {
        break missingId;
      }

      id = R.id.tvParkTime;
      TextViewCustomRSU tvParkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTime == null) {
        break missingId;
      }

      id = R.id.tvParkUserType;
      TextViewCustomRSU tvParkUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkUserType == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextViewCustomRSU tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvRefNo;
      TextViewCustomRSU tvRefNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefNo == null) {
        break missingId;
      }

      id = R.id.tvReqReceipt;
      TextViewCustomRSU tvReqReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReqReceipt == null) {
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

      id = R.id.tvTel;
      TextViewCustomRSU tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the ids, and that order decides which id is
      // reported when several views are missing.
      id = R.id.view;
      TextViewCustomRSU view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the root itself to be a
      // RelativeLayout.
      return new FragmentParkTicketDetailPaymentBinding((RelativeLayout) rootView, headerToolbar,
          imShop, layoutBottom, layoutCenter, rvParkTraveler, rvShowVehicle, textSumDiscountPrice,
          textSumDiscountPriceTitle, textSumPrice, tvNote, tvParkDate, tvParkTime, tvParkUserType,
          tvPaymentType, tvRefNo, tvReqReceipt, tvShopLocation, tvShopName, tvTel, view);
    }
    // getResourceName turns the numeric id back into its "package:id/name" form, so a missing
    // tvTel yields a message ending in id/tvTel rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partly filled binding, so callers never see a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
