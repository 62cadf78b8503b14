/*
 * Exposes the ten views of the fragment_get_deal_summary layout as non-null final fields. Callers
 * obtain an instance from inflate, which inflates the layout and forwards its root, or from bind
 * on an already inflated root. bind resolves the ids one after another in field order and
 * constructs the binding only if every lookup succeeds. If any view is absent, it throws at the
 * first absence with that view's resource name, so a binding never holds a null field.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGetDealSummaryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; every other field was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btPayment;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imDeal;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Typed as RadioGroup, so callers can read or listen for the checked child through it.
   */
  @NonNull
  public final RadioGroup radioGroupMethodPayment;

  @NonNull
  public final TextViewCustomRSU tvCoupon;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  @NonNull
  public final TextViewCustomRSU tvTypeDeal;

  /**
   * Despite its id, view2 is bound as a TextViewCustomRSU, so the layout must declare that type
   * under this id.
   */
  @NonNull
  public final TextViewCustomRSU view2;

  /**
   * Called only from bind, once all ten lookups have returned non-null views.
   */
  private FragmentGetDealSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btPayment, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView imDeal, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutCenter, @NonNull RadioGroup radioGroupMethodPayment,
      @NonNull TextViewCustomRSU tvCoupon, @NonNull TextViewCustomRSU tvPrice,
      @NonNull TextViewCustomRSU tvTypeDeal, @NonNull TextViewCustomRSU view2) {
    this.rootView = rootView;
    this.btPayment = btPayment;
    this.headerToolbar = headerToolbar;
    this.imDeal = imDeal;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.radioGroupMethodPayment = radioGroupMethodPayment;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.tvTypeDeal = tvTypeDeal;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetDealSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetDealSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which is what
    // bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_get_deal_summary, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetDealSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed lookup ends the block. If radioGroupMethodPayment and view2 were both
    // absent, only radioGroupMethodPayment would be reported.
    missingId: {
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

      id = R.id.imDeal;
      ImageView imDeal = ViewBindings.findChildViewById(rootView, id);
      if (imDeal == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.radioGroupMethodPayment;
      // findChildViewById searches below rootView, and only the view's type decides the cast
      // target here.
      RadioGroup radioGroupMethodPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMethodPayment == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextViewCustomRSU tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTypeDeal;
      TextViewCustomRSU tvTypeDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDeal == null) {
        break missingId;
      }

      id = R.id.view2;
      TextViewCustomRSU view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException despite all
      // children being present.
      return new FragmentGetDealSummaryBinding((LinearLayout) rootView, btPayment, headerToolbar,
          imDeal, layoutBottom, layoutCenter, radioGroupMethodPayment, tvCoupon, tvPrice,
          tvTypeDeal, view2);
    }
    // id still holds the value assigned before the failed lookup, so the name ends in that view's
    // entry, for example id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
