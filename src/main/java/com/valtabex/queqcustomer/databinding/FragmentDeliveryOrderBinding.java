/*
 * Binds the fragment_delivery_order layout to typed references, so callers can reach its nineteen
 * child views without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every required child by resource ID in a fixed order and only then
 * calls the private constructor. Because only bind reaches the constructor, a returned instance
 * has every field set; a missing child ends bind with a NullPointerException instead.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentDeliveryOrderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and set once by the constructor. Each holds the child view whose
   * resource ID matches the field name, as looked up in bind.
   */
  @NonNull
  public final ButtonCustomRSU btClose;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutRedeemDetail;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TextViewCustomRSU textRedeemCode;

  @NonNull
  public final TextViewCustomRSU textRedeemDesc;

  @NonNull
  public final TextViewCustomRSU textTransportationFee;

  @NonNull
  public final TextViewCustomRSU textTransportationLocation;

  @NonNull
  public final TextViewCustomRSU textTransportationTime;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvOrderNo;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  @NonNull
  public final TextViewCustomRSU tvQueueNo;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTransactionNo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor does no checks of its own and only stores references.
   */
  private FragmentDeliveryOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btClose, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull LinearLayout layoutRedeemDetail,
      @NonNull RecyclerView recyclerViewOrder, @NonNull TextViewCustomRSU textRedeemCode,
      @NonNull TextViewCustomRSU textRedeemDesc, @NonNull TextViewCustomRSU textTransportationFee,
      @NonNull TextViewCustomRSU textTransportationLocation,
      @NonNull TextViewCustomRSU textTransportationTime, @NonNull TextViewCustomRSU tvMenuName,
      @NonNull TextViewCustomRSU tvOrderNo, @NonNull TextViewCustomRSU tvPrice,
      @NonNull TextViewCustomRSU tvQueueNo, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvTransactionNo) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutRedeemDetail = layoutRedeemDetail;
    this.recyclerViewOrder = recyclerViewOrder;
    this.textRedeemCode = textRedeemCode;
    this.textRedeemDesc = textRedeemDesc;
    this.textTransportationFee = textTransportationFee;
    this.textTransportationLocation = textTransportationLocation;
    this.textTransportationTime = textTransportationTime;
    this.tvMenuName = tvMenuName;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvQueueNo = tvQueueNo;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTransactionNo = tvTransactionNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater does not turn the root element's layout attributes into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static FragmentDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's LayoutParams from it even though attaching
   * is done separately below.
   */
  @NonNull
  public static FragmentDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that bind receives the inflated root itself. With
    // true, LayoutInflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_delivery_order, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // The labelled block is the single exit for failures. Each step sets id before searching, so
    // after any break id names the first view not found, and later views are not searched.
    missingId: {
      id = R.id.btClose;
      // findChildViewById searches the views under rootView and returns null when none carries
      // that ID. A view with that ID but of another class causes a ClassCastException at this
      // assignment rather than a null.
      ButtonCustomRSU btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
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

      id = R.id.layoutRedeemDetail;
      LinearLayout layoutRedeemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.textRedeemCode;
      TextViewCustomRSU textRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemCode == null) {
        break missingId;
      }

      id = R.id.textRedeemDesc;
      TextViewCustomRSU textRedeemDesc = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemDesc == null) {
        break missingId;
      }

      id = R.id.textTransportationFee;
      TextViewCustomRSU textTransportationFee = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationFee == null) {
        break missingId;
      }

      id = R.id.textTransportationLocation;
      TextViewCustomRSU textTransportationLocation = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationLocation == null) {
        break missingId;
      }

      id = R.id.textTransportationTime;
      TextViewCustomRSU textTransportationTime = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationTime == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextViewCustomRSU tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextViewCustomRSU tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQueueNo;
      TextViewCustomRSU tvQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNo == null) {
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

      id = R.id.tvTransactionNo;
      TextViewCustomRSU tvTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's root
      // element is a RelativeLayout; any other root type throws a ClassCastException here.
      return new FragmentDeliveryOrderBinding((RelativeLayout) rootView, btClose, headerToolbar,
          imShop, layoutBottom, layoutCenter, layoutRedeemDetail, recyclerViewOrder, textRedeemCode,
          textRedeemDesc, textTransportationFee, textTransportationLocation,
          textTransportationTime, tvMenuName, tvOrderNo, tvPrice, tvQueueNo, tvShopLocation,
          tvShopName, tvTransactionNo);
    }
    // getResourceName gives the full name, for example "com.valtabex.queqcustomer:id/btClose", so
    // the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException whichever view is missing. Callers of either
    // inflate overload see it too, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
