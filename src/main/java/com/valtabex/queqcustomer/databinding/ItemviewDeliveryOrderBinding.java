/*
 * Binds the delivery order item layout, a LinearLayout root holding a bordered menu image, an
 * add-on container and three text views. inflate produces the view tree, and bind resolves the
 * five children by id in order before building the binding. A missing child stops bind with an
 * exception that names it, so a returned binding always has all five views.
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
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewDeliveryOrderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewBorder imMenu;

  @NonNull
  public final LinearLayout layoutAddOn;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvMenuPrice;

  private ItemviewDeliveryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imMenu, @NonNull LinearLayout layoutAddOn,
      @NonNull TextViewCustomRSU tvAmount, @NonNull TextViewCustomRSU tvMenuName,
      @NonNull TextViewCustomRSU tvMenuPrice) {
    this.rootView = rootView;
    this.imMenu = imMenu;
    this.layoutAddOn = layoutAddOn;
    this.tvAmount = tvAmount;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflater returns the item root itself; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.itemview_delivery_order, parent, false);
    // A true attachToParent needs a non-null parent, which addView is called on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDeliveryOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks here with id set to the missing view's id; if imMenu and tvAmount
    // were both absent, imMenu would be reported because it is checked first.
    missingId: {
      id = R.id.imMenu;
      ImageViewBorder imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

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

      id = R.id.tvMenuPrice;
      TextViewCustomRSU tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException follows after all
      // five lookups succeed.
      return new ItemviewDeliveryOrderBinding((LinearLayout) rootView, imMenu, layoutAddOn,
          tvAmount, tvMenuName, tvMenuPrice);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
