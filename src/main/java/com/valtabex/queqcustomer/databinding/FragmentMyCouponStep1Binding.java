/*
 * Binds the views of the fragment_my_coupon_step1 layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds the four child views by ID and
 * passes them with the root to the private constructor, so every field is set once and is never
 * null. A missing view makes bind throw rather than return a partly filled binding.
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

public final class FragmentMyCouponStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutNoCoupon;

  @NonNull
  public final RecyclerView rvAds;

  private FragmentMyCouponStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayout layoutCenter,
      @NonNull LinearLayout layoutNoCoupon, @NonNull RecyclerView rvAds) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
    this.layoutNoCoupon = layoutNoCoupon;
    this.rvAds = rvAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so layout_*
    // attributes on the root are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply the root's layout params without attaching the
    // root. Attaching happens below only when asked for, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_coupon_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponStep1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in order, and the first null breaks out with id still set to that view. If
    // layoutCenter is absent, headerToolbar is found, id becomes R.id.layoutCenter and is
    // reported, and layoutNoCoupon and rvAds are never searched.
    missingId: {
      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutNoCoupon;
      LinearLayout layoutNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCoupon == null) {
        break missingId;
      }

      id = R.id.rvAds;
      RecyclerView rvAds = ViewBindings.findChildViewById(rootView, id);
      if (rvAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentMyCouponStep1Binding((RelativeLayout) rootView, headerToolbar,
          layoutCenter, layoutNoCoupon, rvAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
