/*
 * Binds the order transaction item layout: a LinearLayout root with an add-on container and three
 * text views. inflate creates the view tree and passes its root to bind, which looks up the four
 * children by id and fails at the first missing one. Only a complete set reaches the private
 * constructor, so every public field is non-null.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewDeliveryOrderTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddOn;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  private ItemviewDeliveryOrderTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddOn, @NonNull TextViewCustomRSU tvAmount,
      @NonNull TextViewCustomRSU tvMenuName, @NonNull TextViewCustomRSU tvPrice) {
    this.rootView = rootView;
    this.layoutAddOn = layoutAddOn;
    this.tvAmount = tvAmount;
    this.tvMenuName = tvMenuName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDeliveryOrderTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDeliveryOrderTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which bind needs; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.itemview_delivery_order_transaction, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDeliveryOrderTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each of the four lookups, so on a break it names the view that was not
    // found.
    missingId: {
      id = R.id.layoutAddOn;
      LinearLayout layoutAddOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOn == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextViewCustomRSU tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here.
      return new ItemviewDeliveryOrderTransactionBinding((LinearLayout) rootView, layoutAddOn,
          tvAmount, tvMenuName, tvPrice);
    }
    // Gives a readable package:type/entry name in place of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
