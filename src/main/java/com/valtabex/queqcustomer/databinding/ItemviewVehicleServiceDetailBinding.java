/*
 * Gives typed access to the itemview_vehicle_service_detail layout: two TextViewCustomRSU children
 * under a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind finds
 * both children by ID and throws a NullPointerException naming the first missing one.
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

/**
 * Unlike a LinearLayout root, the root here is a ConstraintLayout, and getRoot returns that type.
 */
public final class ItemviewVehicleServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustomRSU vehiclePrice;

  @NonNull
  public final TextViewCustomRSU vehicleType;

  private ItemviewVehicleServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustomRSU vehiclePrice, @NonNull TextViewCustomRSU vehicleType) {
    this.rootView = rootView;
    this.vehiclePrice = vehiclePrice;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewVehicleServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because the root is attached with
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemviewVehicleServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.itemview_vehicle_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when both IDs are found below rootView and rootView is a ConstraintLayout.
   */
  @NonNull
  public static ItemviewVehicleServiceDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // vehiclePrice is checked first. If both views are absent, the message names vehiclePrice.
      id = R.id.vehiclePrice;
      TextViewCustomRSU vehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePrice == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextViewCustomRSU vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      // A root of any other class makes this cast throw ClassCastException, after both lookups
      // have passed.
      return new ItemviewVehicleServiceDetailBinding((ConstraintLayout) rootView, vehiclePrice,
          vehicleType);
    }
    // Turns the missing ID into its resource name, ending in id/ plus the entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
