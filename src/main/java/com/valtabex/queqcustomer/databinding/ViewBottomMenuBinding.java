/*
 * Binds the view_bottom_menu layout: three text entries and three plain views, plus the root
 * itself exposed a second time as layoutTop. Creation runs through inflate into bind. bind checks
 * six child ids in order and builds the instance only when all of them are found. The object holds
 * nothing but these final view references.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ViewBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvMenuPromotion;

  @NonNull
  public final TextViewCustomRSU tvMenuShop;

  @NonNull
  public final TextViewCustomRSU tvScanQr;

  @NonNull
  public final View vRoundedBackground;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final View vWhiteBackground;

  private ViewBottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull TextViewCustomRSU tvMenuPromotion,
      @NonNull TextViewCustomRSU tvMenuShop, @NonNull TextViewCustomRSU tvScanQr,
      @NonNull View vRoundedBackground, @NonNull View vTopLine, @NonNull View vWhiteBackground) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tvMenuPromotion = tvMenuPromotion;
    this.tvMenuShop = tvMenuShop;
    this.tvScanQr = tvScanQr;
    this.vRoundedBackground = vRoundedBackground;
    this.vTopLine = vTopLine;
    this.vWhiteBackground = vWhiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. The later
    // addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast before any lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException rather than with the missing-view error.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      // Searches start at tvMenuPromotion. For a layout lacking only vTopLine, the first four
      // lookups succeed, id is left at R.id.vTopLine, and vWhiteBackground is never searched.
      id = R.id.tvMenuPromotion;
      TextViewCustomRSU tvMenuPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPromotion == null) {
        break missingId;
      }

      id = R.id.tvMenuShop;
      TextViewCustomRSU tvMenuShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuShop == null) {
        break missingId;
      }

      id = R.id.tvScanQr;
      TextViewCustomRSU tvScanQr = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQr == null) {
        break missingId;
      }

      id = R.id.vRoundedBackground;
      View vRoundedBackground = ViewBindings.findChildViewById(rootView, id);
      if (vRoundedBackground == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      id = R.id.vWhiteBackground;
      View vWhiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBackground == null) {
        break missingId;
      }

      return new ViewBottomMenuBinding((ConstraintLayout) rootView, layoutTop, tvMenuPromotion,
          tvMenuShop, tvScanQr, vRoundedBackground, vTopLine, vWhiteBackground);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
