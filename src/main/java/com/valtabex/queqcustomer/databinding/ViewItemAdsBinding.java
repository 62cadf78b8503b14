/*
 * Binds the view_item_ads layout: a CardView root holding an ImageView and two text views. inflate
 * hands the new tree to bind, which finds the three children in order and throws on the first one
 * absent. The resulting object keeps only final references to those views.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ViewItemAdsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind requires this child, so a layout without it cannot be bound.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextViewCustomRSU tvCouponDescription;

  @NonNull
  public final TextViewCustomRSU tvCouponName;

  private ViewItemAdsBinding(@NonNull CardView rootView, @NonNull ImageView ivPhoto,
      @NonNull TextViewCustomRSU tvCouponDescription, @NonNull TextViewCustomRSU tvCouponName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the card root rather than the parent. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivPhoto, tvCouponDescription, tvCouponName. With only tvCouponName missing,
      // the first two succeed and id ends as R.id.tvCouponName.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCouponDescription;
      TextViewCustomRSU tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewCustomRSU tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // The root must be a CardView. Any other type throws ClassCastException here, after all
      // lookups have succeeded.
      return new ViewItemAdsBinding((CardView) rootView, ivPhoto, tvCouponDescription,
          tvCouponName);
    }
    // id names the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
