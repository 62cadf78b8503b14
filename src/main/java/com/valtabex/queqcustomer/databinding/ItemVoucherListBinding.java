/*
 * Binds the item_voucher_list card, whose root is a RelativeLayout rather than a LinearLayout, to
 * twelve child views: two buttons, four images, two containers and four texts. bind searches for
 * them one at a time in field order and keeps the id of each attempt, so the first absent view
 * ends the search and is named in the exception. The constructor takes the root and then all
 * twelve children in that same order, and getRoot returns the root typed as RelativeLayout.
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

public final class ItemVoucherListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind casts the incoming root
   * to match.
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
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextViewCustomRSU tvCoupon;

  @NonNull
  public final TextViewCustomRSU tvCouponExpire;

  @NonNull
  public final TextViewCustomRSU tvCouponName;

  @NonNull
  public final TextViewCustomRSU tvTimeUse;

  private ItemVoucherListBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustomRSU btBuy,
      @NonNull ButtonCustomRSU btUse, @NonNull RoundedImageView imShop,
      @NonNull ImageView imageDealType, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutDetail,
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
  public static ItemVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to build the root's layout params; the
    // addView below is the one place the view is attached.
    View root = inflater.inflate(R.layout.item_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which name is reported: if both imShop and tvCoupon are absent, the
    // break happens at imShop, the third lookup, and tvCoupon is never searched.
    missingId: {
      id = R.id.btBuy;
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
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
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

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // such as the four TextViewCustomRSU texts, so a swap would still compile but would assign
      // views to the wrong fields.
      return new ItemVoucherListBinding((RelativeLayout) rootView, btBuy, btUse, imShop,
          imageDealType, ivLeft, ivRight, layoutButton, layoutDetail, tvCoupon, tvCouponExpire,
          tvCouponName, tvTimeUse);
    }
    // Reached only through a break; id is the last value assigned, which is the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
