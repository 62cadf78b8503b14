/*
 * Binds the delivery menu item layout: a RelativeLayout root, a button, a bordered image, two
 * linear layouts and four text views. inflate creates the view tree and passes its root to bind.
 * bind finds each child by id and fails at the first one missing. The root is also exposed as
 * layoutView, so two fields refer to one view.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class ItemviewDeliveryMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btAdd;

  @NonNull
  public final ImageViewBorder imMenuTakeHome;

  @NonNull
  public final LinearLayout layoutInSide;

  @NonNull
  public final LinearLayout layoutOutside;

  /**
   * Same object as rootView, because bind assigns it from the root without any lookup.
   */
  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final TextViewCustomRSU tvMenuDesc;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvMenuPrice;

  @NonNull
  public final TextViewCustomRSU tvMenuPriceDiscount;

  private ItemviewDeliveryMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btAdd, @NonNull ImageViewBorder imMenuTakeHome,
      @NonNull LinearLayout layoutInSide, @NonNull LinearLayout layoutOutside,
      @NonNull RelativeLayout layoutView, @NonNull TextViewCustomRSU tvMenuDesc,
      @NonNull TextViewCustomRSU tvMenuName, @NonNull TextViewCustomRSU tvMenuPrice,
      @NonNull TextViewCustomRSU tvMenuPriceDiscount) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.imMenuTakeHome = imMenuTakeHome;
    this.layoutInSide = layoutInSide;
    this.layoutOutside = layoutOutside;
    this.layoutView = layoutView;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
    this.tvMenuPriceDiscount = tvMenuPriceDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDeliveryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; layout params from a container then come only
    // from whatever the caller later adds the view to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDeliveryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflate call so that the returned view is the item root,
    // not parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.itemview_delivery_menu, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDeliveryMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup that returns null breaks to the throw below, with id holding the failing id;
    // layoutView is the one field that has no check.
    missingId: {
      id = R.id.btAdd;
      ButtonCustomRSU btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.imMenuTakeHome;
      ImageViewBorder imMenuTakeHome = ViewBindings.findChildViewById(rootView, id);
      if (imMenuTakeHome == null) {
        break missingId;
      }

      id = R.id.layoutInSide;
      LinearLayout layoutInSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutInSide == null) {
        break missingId;
      }

      id = R.id.layoutOutside;
      LinearLayout layoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutside == null) {
        break missingId;
      }

      // The root stands in as layoutView, so this cast runs before the four later lookups; a
      // non-RelativeLayout root throws ClassCastException here even if a later child is also
      // missing.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.tvMenuDesc;
      TextViewCustomRSU tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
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

      id = R.id.tvMenuPriceDiscount;
      TextViewCustomRSU tvMenuPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPriceDiscount == null) {
        break missingId;
      }

      // rootView and layoutView are passed as the same view; this second cast cannot fail once the
      // earlier one has passed.
      return new ItemviewDeliveryMenuBinding((RelativeLayout) rootView, btAdd, imMenuTakeHome,
          layoutInSide, layoutOutside, layoutView, tvMenuDesc, tvMenuName, tvMenuPrice,
          tvMenuPriceDiscount);
    }
    // Converts the failing id to a name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
