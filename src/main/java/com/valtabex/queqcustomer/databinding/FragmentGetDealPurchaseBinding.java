/*
 * Holds typed references to the views of the fragment_get_deal_purchase layout, so callers can
 * reach them without their own id lookups. A caller either uses an inflate overload, which
 * inflates the layout and hands its root to bind, or calls bind directly on a root inflated
 * elsewhere. bind looks up each of the sixteen child views by id, in field order, and builds an
 * instance only once all of them are found; otherwise it throws, naming the first id it could not
 * find. An instance never changes after construction.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the root through
 * getRoot.
 */
public final class FragmentGetDealPurchaseBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is the very object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ButtonCustomRSU btBuy;

  @NonNull
  public final ButtonCustomRSU btGetFree;

  @NonNull
  public final ButtonCustomRSU btPayment;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageView imDeal;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextViewCustomRSU tvCount;

  @NonNull
  public final TextViewCustomRSU tvCouponDesc;

  @NonNull
  public final TextViewCustomRSU tvCouponName;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentGetDealPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ButtonCustomRSU btBuy,
      @NonNull ButtonCustomRSU btGetFree, @NonNull ButtonCustomRSU btPayment,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageButton ibMinus,
      @NonNull ImageButton ibPlus, @NonNull ImageView imDeal, @NonNull LinearLayout layoutBuy,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutFree,
      @NonNull LinearLayout linearLayout4, @NonNull TextViewCustomRSU tvCount,
      @NonNull TextViewCustomRSU tvCouponDesc, @NonNull TextViewCustomRSU tvCouponName,
      @NonNull TextViewCustomRSU tvPrice) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btBuy = btBuy;
    this.btGetFree = btGetFree;
    this.btPayment = btPayment;
    this.headerToolbar = headerToolbar;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.imDeal = imDeal;
    this.layoutBuy = layoutBuy;
    this.layoutCenter = layoutCenter;
    this.layoutFree = layoutFree;
    this.linearLayout4 = linearLayout4;
    this.tvCount = tvCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetDealPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetDealPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes the call return the layout root itself. With true, the inflater would return parent
    // instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_get_deal_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static FragmentGetDealPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order and stop at the first miss. If both btBuy and tvPrice were
    // absent, only btBuy is reported, and the later lookups are never attempted.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the descendants of rootView and yields null when none of them
      // carries this id.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btBuy;
      ButtonCustomRSU btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.btGetFree;
      ButtonCustomRSU btGetFree = ViewBindings.findChildViewById(rootView, id);
      if (btGetFree == null) {
        break missingId;
      }

      id = R.id.btPayment;
      ButtonCustomRSU btPayment = ViewBindings.findChildViewById(rootView, id);
      if (btPayment == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ibMinus;
      ImageButton ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ibPlus;
      ImageButton ibPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibPlus == null) {
        break missingId;
      }

      id = R.id.imDeal;
      ImageView imDeal = ViewBindings.findChildViewById(rootView, id);
      if (imDeal == null) {
        break missingId;
      }

      id = R.id.layoutBuy;
      LinearLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutFree;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewCustomRSU tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type raises
      // ClassCastException here, even after every child was found.
      return new FragmentGetDealPurchaseBinding((LinearLayout) rootView, bottomLayout, btBuy,
          btGetFree, btPayment, headerToolbar, ibMinus, ibPlus, imDeal, layoutBuy, layoutCenter,
          layoutFree, linearLayout4, tvCount, tvCouponDesc, tvCouponName, tvPrice);
    }
    // Reached only through a break, so id still holds the first missing id. getResourceName turns
    // it into a readable name of the form package:id/entry, for example one ending in id/btBuy.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a partly filled binding, lets every public field be
    // used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
