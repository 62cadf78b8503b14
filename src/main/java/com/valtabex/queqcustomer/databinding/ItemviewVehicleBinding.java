/*
 * Gives typed access to the itemview_vehicle layout under a LinearLayout root: an
 * EditTextCustomRSU, an ImageView and six TextViewCustomRSU children. inflate builds the tree from
 * the layout resource and passes its root to bind. bind can also be used on an existing tree. bind
 * looks up the eight children by ID in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException with that view's resource name. As a result, every field of a
 * returned binding refers to a view in the tree.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

/**
 * The constructor is private, so every instance comes from bind and holds only views that bind
 * found.
 */
public final class ItemviewVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU addVehicle;

  @NonNull
  public final EditTextCustomRSU etCarNumber;

  @NonNull
  public final TextViewCustomRSU redText;

  @NonNull
  public final ImageView removeVehicle;

  @NonNull
  public final TextViewCustomRSU tvParkCarType;

  @NonNull
  public final TextViewCustomRSU tvParkCarTypeName;

  @NonNull
  public final TextViewCustomRSU tvParkCarTypePrice;

  @NonNull
  public final TextViewCustomRSU tvRegisCarNumber;

  /**
   * Five of the parameters share the TextViewCustomRSU type. Passing them in the wrong order would
   * compile and attach fields to the wrong views.
   */
  private ItemviewVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU addVehicle, @NonNull EditTextCustomRSU etCarNumber,
      @NonNull TextViewCustomRSU redText, @NonNull ImageView removeVehicle,
      @NonNull TextViewCustomRSU tvParkCarType, @NonNull TextViewCustomRSU tvParkCarTypeName,
      @NonNull TextViewCustomRSU tvParkCarTypePrice,
      @NonNull TextViewCustomRSU tvRegisCarNumber) {
    this.rootView = rootView;
    this.addVehicle = addVehicle;
    this.etCarNumber = etCarNumber;
    this.redText = redText;
    this.removeVehicle = removeVehicle;
    this.tvParkCarType = tvParkCarType;
    this.tvParkCarTypeName = tvParkCarTypeName;
    this.tvParkCarTypePrice = tvParkCarTypePrice;
    this.tvRegisCarNumber = tvRegisCarNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and ignores the layout parameters on the layout's root element,
   * because no parent is given.
   */
  @NonNull
  public static ItemviewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the attach is done by
   * parent.addView.
   */
  @NonNull
  public static ItemviewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, not parent, so bind searches the
    // item's own tree.
    View root = inflater.inflate(R.layout.itemview_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any addView, so a failing bind leaves an attached root in parent.
    return bind(root);
  }

  /**
   * Returns a binding only if all eight IDs resolve below rootView and the root is a LinearLayout.
   */
  @NonNull
  public static ItemviewVehicleBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // Each break exits here with id holding the ID that was not found, so the code after the block
    // runs only on failure.
    missingId: {
      // The lookup order sets which view is reported. If addVehicle and tvRegisCarNumber are both
      // missing, the message names addVehicle.
      id = R.id.addVehicle;
      TextViewCustomRSU addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }

      id = R.id.etCarNumber;
      EditTextCustomRSU etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.redText;
      TextViewCustomRSU redText = ViewBindings.findChildViewById(rootView, id);
      if (redText == null) {
        break missingId;
      }

      id = R.id.removeVehicle;
      // The lookup result is cast to the declared type. If the view with this ID is not an
      // ImageView, a ClassCastException is thrown here instead of the missing-view error.
      ImageView removeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (removeVehicle == null) {
        break missingId;
      }

      id = R.id.tvParkCarType;
      TextViewCustomRSU tvParkCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCarType == null) {
        break missingId;
      }

      id = R.id.tvParkCarTypeName;
      TextViewCustomRSU tvParkCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCarTypeName == null) {
        break missingId;
      }

      id = R.id.tvParkCarTypePrice;
      TextViewCustomRSU tvParkCarTypePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCarTypePrice == null) {
        break missingId;
      }

      id = R.id.tvRegisCarNumber;
      TextViewCustomRSU tvRegisCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisCarNumber == null) {
        break missingId;
      }

      // The root is cast only now, so a non-LinearLayout root fails after all lookups have passed.
      return new ItemviewVehicleBinding((LinearLayout) rootView, addVehicle, etCarNumber, redText,
          removeVehicle, tvParkCarType, tvParkCarTypeName, tvParkCarTypePrice, tvRegisCarNumber);
    }
    // getResourceName produces a name of the form package:id/entry, for example ending in
    // id/etCarNumber, for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
