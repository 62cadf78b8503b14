/*
 * Binds the fragment_delivery_summary layout to typed references for eleven child views, among
 * them a payment button, an order list, a DeliveryRedeemLayout, and the total and transportation
 * texts. inflate builds the tree and passes its root to bind, which looks up each child by
 * resource ID in field order and only then calls the private constructor. A missing child stops
 * bind with a NullPointerException naming that ID, so a returned binding has no null fields. The
 * flow matches the delivery order binding; only the layout and the set of views differ.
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
import com.valtabex.queqcustomer.fragment.delivery.DeliveryRedeemLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentDeliverySummaryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonPayment;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  /**
   * Resolved by bind like any other child. If the layout declares a view of another class under
   * this ID, the lookup fails with a ClassCastException instead of a null.
   */
  @NonNull
  public final DeliveryRedeemLayout redeemLayout;

  @NonNull
  public final TextViewCustomRSU textTotalPrice;

  @NonNull
  public final TextViewCustomRSU textTransportationFee;

  @NonNull
  public final TextViewCustomRSU textTransportationLocation;

  @NonNull
  public final TextViewCustomRSU textTransportationTime;

  @NonNull
  public final TextViewCustomRSU titleTotal;

  /**
   * Called only from bind, after all eleven references have been checked; it just stores them.
   */
  private FragmentDeliverySummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonPayment, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView recyclerViewOrder, @NonNull DeliveryRedeemLayout redeemLayout,
      @NonNull TextViewCustomRSU textTotalPrice, @NonNull TextViewCustomRSU textTransportationFee,
      @NonNull TextViewCustomRSU textTransportationLocation,
      @NonNull TextViewCustomRSU textTransportationTime, @NonNull TextViewCustomRSU titleTotal) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.headerToolbar = headerToolbar;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.recyclerViewOrder = recyclerViewOrder;
    this.redeemLayout = redeemLayout;
    this.textTotalPrice = textTotalPrice;
    this.textTransportationFee = textTransportationFee;
    this.textTransportationLocation = textTransportationLocation;
    this.textTransportationTime = textTransportationTime;
    this.titleTotal = titleTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not converted to LayoutParams, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is the inflated root, which bind
    // needs. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_delivery_summary, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverySummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // and the remaining views are skipped.
    missingId: {
      id = R.id.buttonPayment;
      ButtonCustomRSU buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.redeemLayout;
      DeliveryRedeemLayout redeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemLayout == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      TextViewCustomRSU textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.textTransportationFee;
      TextViewCustomRSU textTransportationFee = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationFee == null) {
        break missingId;
      }

      id = R.id.textTransportationLocation;
      TextViewCustomRSU textTransportationLocation = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationLocation == null) {
        break missingId;
      }

      id = R.id.textTransportationTime;
      TextViewCustomRSU textTransportationTime = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationTime == null) {
        break missingId;
      }

      id = R.id.titleTotal;
      TextViewCustomRSU titleTotal = ViewBindings.findChildViewById(rootView, id);
      if (titleTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentDeliverySummaryBinding((RelativeLayout) rootView, buttonPayment,
          headerToolbar, layoutBottom, layoutTitle, recyclerViewOrder, redeemLayout, textTotalPrice,
          textTransportationFee, textTransportationLocation, textTransportationTime, titleTotal);
    }
    // The message carries the full resource name, for example
    // "com.valtabex.queqcustomer:id/buttonPayment".
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so they can throw this exception as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
