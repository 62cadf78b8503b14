/*
 * Inflates the itemview_delivery_shop layout and holds typed references to its LinearLayout root
 * and four required children: an ImageViewBorder, a RecyclerView and two TextViewCustomRSU views.
 * Both inflate overloads lead into bind, which resolves every child before calling the private
 * constructor. As a result, any returned instance has all fields set.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewDeliveryShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  /**
   * Only bind calls this, after all four lookups have returned views.
   */
  private ItemviewDeliveryShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imShop, @NonNull RecyclerView recyclerView,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName) {
    this.rootView = rootView;
    this.imShop = imShop;
    this.recyclerView = recyclerView;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDeliveryShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDeliveryShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is done by
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_delivery_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDeliveryShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imShop;
      ImageViewBorder imShop = ViewBindings.findChildViewById(rootView, id);
      if (imShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvShopLocation;
      TextViewCustomRSU tvShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLocation == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout, or ClassCastException
      // is thrown.
      return new ItemviewDeliveryShopBinding((LinearLayout) rootView, imShop, recyclerView,
          tvShopLocation, tvShopName);
    }
    // id still holds the ID whose lookup failed. For example, if imShop is found but recyclerView
    // is not, id is R.id.recyclerView and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
