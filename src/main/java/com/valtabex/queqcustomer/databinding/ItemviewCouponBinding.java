/*
 * Holds typed references to the twelve child views of the coupon item layout and to its
 * RelativeLayout root, so callers can reach them without repeated lookups. An inflate overload
 * inflates the layout, optionally attaches it, and passes the root to bind. bind looks up each
 * child by id and calls the private constructor only when every lookup succeeds. If any required
 * child is absent, bind throws rather than returning a partial binding, so the final fields never
 * hold null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class ItemviewCouponBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBuy;

  @NonNull
  public final ButtonCustomRSU btUse;

  @NonNull
  public final RoundedImageView imShop;

  @NonNull
  public final ImageView imageDealType;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutDetail;

  @NonNull
  public final TextViewCustomRSU tvCoupon;

  @NonNull
  public final TextViewCustomRSU tvCouponExpire;

  @NonNull
  public final TextViewCustomRSU tvCouponName;

  @NonNull
  public final TextViewCustomRSU tvTimeUse;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ItemviewCouponBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustomRSU btBuy,
      @NonNull ButtonCustomRSU btUse, @NonNull RoundedImageView imShop,
      @NonNull ImageView imageDealType, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutButton, @NonNull RelativeLayout layoutDetail,
      @NonNull TextViewCustomRSU tvCoupon, @NonNull TextViewCustomRSU tvCouponExpire,
      @NonNull TextViewCustomRSU tvCouponName, @NonNull TextViewCustomRSU tvTimeUse) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.btUse = btUse;
    this.imShop = imShop;
    this.imageDealType = imageDealType;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutButton = layoutButton;
    this.layoutDetail = layoutDetail;
    this.tvCoupon = tvCoupon;
    this.tvCouponExpire = tvCouponExpire;
    this.tvCouponName = tvCouponName;
    this.tvTimeUse = tvTimeUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so use
    // the three-argument form when the item goes into a list or layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because inflate with true would return parent instead of
    // the item root, and bind needs the item root; parent is still passed so it can supply layout
    // params.
    View root = inflater.inflate(R.layout.itemview_coupon, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any null lookup breaks out to the throw below while id still holds the id that failed;
    // reaching the return means all twelve were found.
    missingId: {
      id = R.id.btBuy;
      // findChildViewById searches the descendants of rootView and returns null when none has that
      // id, so the lookup order decides which view is reported when several are absent.
      ButtonCustomRSU btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.btUse;
      ButtonCustomRSU btUse = ViewBindings.findChildViewById(rootView, id);
      if (btUse == null) {
        break missingId;
      }

      id = R.id.imShop;
      RoundedImageView imShop = ViewBindings.findChildViewById(rootView, id);
      if (imShop == null) {
        break missingId;
      }

      id = R.id.imageDealType;
      ImageView imageDealType = ViewBindings.findChildViewById(rootView, id);
      if (imageDealType == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      RelativeLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextViewCustomRSU tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponExpire;
      TextViewCustomRSU tvCouponExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpire == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewCustomRSU tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvTimeUse;
      TextViewCustomRSU tvTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUse == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, after all lookups have passed.
      return new ItemviewCouponBinding((RelativeLayout) rootView, btBuy, btUse, imShop,
          imageDealType, ivLeft, ivRight, layoutButton, layoutDetail, tvCoupon, tvCouponExpire,
          tvCouponName, tvTimeUse);
    }
    // getResourceName returns a name of the form package:type/entry, for example one ending in
    // id/btUse when btUse was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
