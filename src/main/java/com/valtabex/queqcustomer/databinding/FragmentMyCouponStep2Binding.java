/*
 * Binds the sixteen views of the fragment_my_coupon_step2 layout to typed public fields. inflate
 * builds the tree and hands its root to bind, which looks up each view by ID among the root's
 * descendants. Only if all sixteen are present does it pass them to the private constructor. The
 * fields are final, and getRoot returns the LinearLayout root. Any absent view stops bind with a
 * NullPointerException naming its resource.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.DigitalCurrentClock;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.TextViewCustomRSU;

public final class FragmentMyCouponStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DigitalCurrentClock digitalClock;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imBarcode;

  @NonNull
  public final ImageView imExpire;

  /**
   * Typed with the RoundedImageView class from its library, so the lookup in bind casts to that
   * class and fails if the layout has a plain ImageView under this ID.
   */
  @NonNull
  public final RoundedImageView imShop;

  @NonNull
  public final AppCompatImageView ivDashLine;

  @NonNull
  public final LinearLayout layoutBarCode;

  /**
   * The only layout* field that is a ScrollView; the other four are LinearLayouts. A layout edit
   * that changes this view's type must change this field and its lookup together.
   */
  @NonNull
  public final ScrollView layoutData;

  @NonNull
  public final LinearLayout layoutExpire;

  @NonNull
  public final LinearLayout layoutExpireText;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextViewCustomRSU tvBarcode;

  @NonNull
  public final TextViewCustomRSU tvCouponExpire;

  @NonNull
  public final TextViewCustomRSU tvCouponName;

  @NonNull
  public final TextViewCustomRSU tvPeriod;

  @NonNull
  public final TextViewCustomRSU tvTimeUse;

  /**
   * Private, so instances come only from bind after all sixteen lookups succeed. Five parameters
   * share the TextViewCustomRSU type and two share ImageView, so a swapped argument at the call in
   * bind would compile and silently put views in the wrong fields.
   */
  private FragmentMyCouponStep2Binding(@NonNull LinearLayout rootView,
      @NonNull DigitalCurrentClock digitalClock, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView imBarcode, @NonNull ImageView imExpire, @NonNull RoundedImageView imShop,
      @NonNull AppCompatImageView ivDashLine, @NonNull LinearLayout layoutBarCode,
      @NonNull ScrollView layoutData, @NonNull LinearLayout layoutExpire,
      @NonNull LinearLayout layoutExpireText, @NonNull LinearLayout layoutTime,
      @NonNull TextViewCustomRSU tvBarcode, @NonNull TextViewCustomRSU tvCouponExpire,
      @NonNull TextViewCustomRSU tvCouponName, @NonNull TextViewCustomRSU tvPeriod,
      @NonNull TextViewCustomRSU tvTimeUse) {
    this.rootView = rootView;
    this.digitalClock = digitalClock;
    this.headerToolbar = headerToolbar;
    this.imBarcode = imBarcode;
    this.imExpire = imExpire;
    this.imShop = imShop;
    this.ivDashLine = ivDashLine;
    this.layoutBarCode = layoutBarCode;
    this.layoutData = layoutData;
    this.layoutExpire = layoutExpire;
    this.layoutExpireText = layoutExpireText;
    this.layoutTime = layoutTime;
    this.tvBarcode = tvBarcode;
    this.tvCouponExpire = tvCouponExpire;
    this.tvCouponName = tvCouponName;
    this.tvPeriod = tvPeriod;
    this.tvTimeUse = tvTimeUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the interface's View return type to LinearLayout; the cast in bind is what makes
    // this hold.
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no layout params to apply to the root until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params. The manual addView then attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_coupon_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponStep2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id on the failing view. If
    // tvPeriod, the fifteenth lookup, is absent, the fourteen before it succeed, id is
    // R.id.tvPeriod when the block exits, and tvTimeUse is never searched.
    missingId: {
      id = R.id.digitalClock;
      DigitalCurrentClock digitalClock = ViewBindings.findChildViewById(rootView, id);
      if (digitalClock == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imBarcode;
      ImageView imBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imBarcode == null) {
        break missingId;
      }

      id = R.id.imExpire;
      ImageView imExpire = ViewBindings.findChildViewById(rootView, id);
      if (imExpire == null) {
        break missingId;
      }

      id = R.id.imShop;
      RoundedImageView imShop = ViewBindings.findChildViewById(rootView, id);
      if (imShop == null) {
        break missingId;
      }

      id = R.id.ivDashLine;
      AppCompatImageView ivDashLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDashLine == null) {
        break missingId;
      }

      id = R.id.layoutBarCode;
      LinearLayout layoutBarCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarCode == null) {
        break missingId;
      }

      id = R.id.layoutData;
      // The search result is cast to the declared type on assignment. A view with this ID but of
      // another type throws ClassCastException here instead of reaching the missing-view message,
      // and the same holds for every lookup.
      ScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutExpire;
      LinearLayout layoutExpire = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpire == null) {
        break missingId;
      }

      id = R.id.layoutExpireText;
      LinearLayout layoutExpireText = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireText == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextViewCustomRSU tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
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

      id = R.id.tvPeriod;
      TextViewCustomRSU tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvTimeUse;
      TextViewCustomRSU tvTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUse == null) {
        break missingId;
      }

      return new FragmentMyCouponStep2Binding((LinearLayout) rootView, digitalClock, headerToolbar,
          imBarcode, imExpire, imShop, ivDashLine, layoutBarCode, layoutData, layoutExpire,
          layoutExpireText, layoutTime, tvBarcode, tvCouponExpire, tvCouponName, tvPeriod, tvTimeUse);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
