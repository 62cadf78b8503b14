/*
 * Binds the adapter_item_park_vehicle_payment layout, a LinearLayout root holding two
 * TextViewCustomRSU views for vehicle type and price plus a spacer view. An instance comes only
 * from bind, which callers reach directly with an inflated root or through either inflate
 * overload. The three lookups run in field order and the first miss ends binding with an
 * exception, so later views are never checked.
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

public final class AdapterItemParkVehiclePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvVehiclePrice;

  @NonNull
  public final TextViewCustomRSU tvVehicleType;

  @NonNull
  public final View viewSpace;

  private AdapterItemParkVehiclePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU tvVehiclePrice, @NonNull TextViewCustomRSU tvVehicleType,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvVehiclePrice = tvVehiclePrice;
    this.tvVehicleType = tvVehicleType;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemParkVehiclePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemParkVehiclePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_park_vehicle_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemParkVehiclePaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvVehiclePrice;
      TextViewCustomRSU tvVehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclePrice == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextViewCustomRSU tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterItemParkVehiclePaymentBinding((LinearLayout) rootView, tvVehiclePrice,
          tvVehicleType, viewSpace);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
