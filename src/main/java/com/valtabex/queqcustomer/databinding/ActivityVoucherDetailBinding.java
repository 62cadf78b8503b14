/*
 * Binds the activity_voucher_detail layout to twenty public final fields. Its LinearLayout root
 * holds a header toolbar, buttons, plus and minus image buttons, images, text views and container
 * layouts. Either inflate overload builds the tree and passes its root to bind. bind looks up each
 * child id in a fixed order and passes all twenty views, plus the root, to the private
 * constructor. The first missing view stops the lookups and is reported through a
 * NullPointerException, so callers get either a complete binding or none.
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

public final class ActivityVoucherDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Every button field here must exist in the layout, since bind rejects a missing one. To hide a
   * button, change its visibility rather than deleting it from the layout.
   */
  @NonNull
  public final ButtonCustomRSU btBackToMain;

  @NonNull
  public final ButtonCustomRSU btBuy;

  @NonNull
  public final ButtonCustomRSU btGetFree;

  @NonNull
  public final ButtonCustomRSU btToCouppon;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageView imDeal;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextViewCustomRSU tvBarCode;

  @NonNull
  public final TextViewCustomRSU tvCount;

  @NonNull
  public final TextViewCustomRSU tvCouponDesc;

  @NonNull
  public final TextViewCustomRSU tvCouponName;

  @NonNull
  public final TextViewCustomRSU tvExpireDatetime;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  /**
   * Takes the views in the same order as the fields. Many parameters share a type, so swapping two
   * of them, such as btBuy and btGetFree, would still compile but would bind the wrong views.
   */
  private ActivityVoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ButtonCustomRSU btBackToMain,
      @NonNull ButtonCustomRSU btBuy, @NonNull ButtonCustomRSU btGetFree,
      @NonNull ButtonCustomRSU btToCouppon, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageButton ibMinus, @NonNull ImageButton ibPlus, @NonNull ImageView imDeal,
      @NonNull ImageView imgBarcode, @NonNull LinearLayout layoutBuy,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutFree,
      @NonNull LinearLayout linearLayout4, @NonNull TextViewCustomRSU tvBarCode,
      @NonNull TextViewCustomRSU tvCount, @NonNull TextViewCustomRSU tvCouponDesc,
      @NonNull TextViewCustomRSU tvCouponName, @NonNull TextViewCustomRSU tvExpireDatetime,
      @NonNull TextViewCustomRSU tvPrice) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btBackToMain = btBackToMain;
    this.btBuy = btBuy;
    this.btGetFree = btGetFree;
    this.btToCouppon = btToCouppon;
    this.headerToolbar = headerToolbar;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.imDeal = imDeal;
    this.imgBarcode = imgBarcode;
    this.layoutBuy = layoutBuy;
    this.layoutCenter = layoutCenter;
    this.layoutFree = layoutFree;
    this.linearLayout4 = linearLayout4;
    this.tvBarCode = tvBarCode;
    this.tvCount = tvCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvExpireDatetime = tvExpireDatetime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs for its cast. Attaching then happens by hand, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id always names the lookup that is running, so after a break it identifies the failed one.
    // Success returns from inside the block and never reaches the lines after it.
    missingId: {
      // Lookups run in field order, and only the first absent view is reported. For example, a
      // layout missing both ibPlus and tvPrice names ibPlus; tvPrice surfaces only after ibPlus is
      // restored.
      id = R.id.bottomLayout;
      // findChildViewById is generic, so the assignment casts the found view to the declared type.
      // If the layout declares this id as another view type, the result is a ClassCastException
      // rather than the missing-view message.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btBackToMain;
      ButtonCustomRSU btBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (btBackToMain == null) {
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

      id = R.id.btToCouppon;
      ButtonCustomRSU btToCouppon = ViewBindings.findChildViewById(rootView, id);
      if (btToCouppon == null) {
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

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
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

      id = R.id.tvBarCode;
      TextViewCustomRSU tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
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

      id = R.id.tvExpireDatetime;
      TextViewCustomRSU tvExpireDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDatetime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type fails with ClassCastException
      // after all twenty lookups have succeeded.
      return new ActivityVoucherDetailBinding((LinearLayout) rootView, bottomLayout, btBackToMain,
          btBuy, btGetFree, btToCouppon, headerToolbar, ibMinus, ibPlus, imDeal, imgBarcode,
          layoutBuy, layoutCenter, layoutFree, linearLayout4, tvBarCode, tvCount, tvCouponDesc,
          tvCouponName, tvExpireDatetime, tvPrice);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/tvPrice after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
