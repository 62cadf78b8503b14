/*
 * Inflates itemview_drive_thru_menu and binds its LinearLayout root to eight required children:
 * three ImageViews, a nested LinearLayout and four TextViewCustomRSU views. bind checks them in a
 * fixed order, from addBasket to tvMenuPrice, and stops at the first absent one. A layout missing
 * several IDs therefore reports only the earliest of them in that order. The children are exposed
 * as final public fields that do not change after construction.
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

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewDriveThruMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU addBasket;

  @NonNull
  public final ImageView ibMinus;

  @NonNull
  public final ImageView ibPlus;

  @NonNull
  public final ImageView imMenuTakeHome;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final TextViewCustomRSU tvCount;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvMenuPrice;

  /**
   * Private; reached only from bind once all eight lookups are non-null, so no field holds null.
   */
  private ItemviewDriveThruMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU addBasket, @NonNull ImageView ibMinus, @NonNull ImageView ibPlus,
      @NonNull ImageView imMenuTakeHome, @NonNull LinearLayout layoutMenu,
      @NonNull TextViewCustomRSU tvCount, @NonNull TextViewCustomRSU tvMenuName,
      @NonNull TextViewCustomRSU tvMenuPrice) {
    this.rootView = rootView;
    this.addBasket = addBasket;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.imMenuTakeHome = imMenuTakeHome;
    this.layoutMenu = layoutMenu;
    this.tvCount = tvCount;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDriveThruMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDriveThruMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens through addView afterwards.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_drive_thru_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDriveThruMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID the exception names when more than one is
      // missing.
      id = R.id.addBasket;
      TextViewCustomRSU addBasket = ViewBindings.findChildViewById(rootView, id);
      if (addBasket == null) {
        break missingId;
      }

      id = R.id.ibMinus;
      ImageView ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ibPlus;
      ImageView ibPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibPlus == null) {
        break missingId;
      }

      id = R.id.imMenuTakeHome;
      ImageView imMenuTakeHome = ViewBindings.findChildViewById(rootView, id);
      if (imMenuTakeHome == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewCustomRSU tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextViewCustomRSU tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextViewCustomRSU tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      // Casting requires the layout's top-level view to be a LinearLayout.
      return new ItemviewDriveThruMenuBinding((LinearLayout) rootView, addBasket, ibMinus, ibPlus,
          imMenuTakeHome, layoutMenu, tvCount, tvMenuName, tvMenuPrice);
    }
    // Example: with addBasket, ibMinus and ibPlus present but imMenuTakeHome absent, id is
    // R.id.imMenuTakeHome here. getResourceName turns it into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
