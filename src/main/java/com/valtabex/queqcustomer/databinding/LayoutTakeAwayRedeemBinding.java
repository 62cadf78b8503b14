/*
 * Holds the take-away redeem layout: a RelativeLayout root with an input button, a circular
 * remove-coupon image, a detail LinearLayout and two text views, each exposed as a final field.
 * Both inflate overloads build the view tree and end in bind, which also accepts a root that was
 * inflated elsewhere. bind looks up every child by ID and throws when one is absent, so a returned
 * instance has all five fields filled.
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

import de.hdodenhof.circleimageview.CircleImageView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class LayoutTakeAwayRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonInputRedeem;

  @NonNull
  public final CircleImageView civRemoveCoupon;

  @NonNull
  public final LinearLayout layoutRedeemDetail;

  @NonNull
  public final TextViewCustomRSU textRedeemCode;

  @NonNull
  public final TextViewCustomRSU textRedeemDetail;

  private LayoutTakeAwayRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonInputRedeem, @NonNull CircleImageView civRemoveCoupon,
      @NonNull LinearLayout layoutRedeemDetail, @NonNull TextViewCustomRSU textRedeemCode,
      @NonNull TextViewCustomRSU textRedeemDetail) {
    this.rootView = rootView;
    this.buttonInputRedeem = buttonInputRedeem;
    this.civRemoveCoupon = civRemoveCoupon;
    this.layoutRedeemDetail = layoutRedeemDetail;
    this.textRedeemCode = textRedeemCode;
    this.textRedeemDetail = textRedeemDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeAwayRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeAwayRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are built for it; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_take_away_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeAwayRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block, and id still holds the last ID tried, so
    // the message names the first missing view in lookup order.
    missingId: {
      id = R.id.buttonInputRedeem;
      ButtonCustomRSU buttonInputRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonInputRedeem == null) {
        break missingId;
      }

      id = R.id.civRemoveCoupon;
      CircleImageView civRemoveCoupon = ViewBindings.findChildViewById(rootView, id);
      if (civRemoveCoupon == null) {
        break missingId;
      }

      id = R.id.layoutRedeemDetail;
      LinearLayout layoutRedeemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemDetail == null) {
        break missingId;
      }

      id = R.id.textRedeemCode;
      TextViewCustomRSU textRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemCode == null) {
        break missingId;
      }

      id = R.id.textRedeemDetail;
      TextViewCustomRSU textRedeemDetail = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutTakeAwayRedeemBinding((RelativeLayout) rootView, buttonInputRedeem,
          civRemoveCoupon, layoutRedeemDetail, textRedeemCode, textRedeemDetail);
    }
    // If textRedeemCode is absent, for example, id is R.id.textRedeemCode and the message ends in
    // its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
