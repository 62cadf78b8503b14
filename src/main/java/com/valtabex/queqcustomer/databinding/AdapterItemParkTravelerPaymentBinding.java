/*
 * Holds typed references to the views of the adapter_item_park_traveler_payment layout: a
 * LinearLayout root with two TextViewCustomRSU children and a spacer view. Both inflate overloads
 * inflate the layout and hand the root to bind, and bind can also take a root that was inflated
 * elsewhere. bind looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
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

public final class AdapterItemParkTravelerPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvTravelerPrice;

  @NonNull
  public final TextViewCustomRSU tvTravelerType;

  @NonNull
  public final View viewSpace;

  private AdapterItemParkTravelerPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU tvTravelerPrice, @NonNull TextViewCustomRSU tvTravelerType,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvTravelerPrice = tvTravelerPrice;
    this.tvTravelerType = tvTravelerType;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemParkTravelerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemParkTravelerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the item root rather than the parent,
    // while parent still supplies layout params. Attaching is done by hand below; if
    // attachToParent is true and parent is null, that addView call throws.
    View root = inflater.inflate(R.layout.adapter_item_park_traveler_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemParkTravelerPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the shared error path below, where id still holds the ID
    // that was being searched for, e.g. R.id.tvTravelerType when only that view is absent.
    missingId: {
      id = R.id.tvTravelerPrice;
      TextViewCustomRSU tvTravelerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerPrice == null) {
        break missingId;
      }

      id = R.id.tvTravelerType;
      TextViewCustomRSU tvTravelerType = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerType == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new AdapterItemParkTravelerPaymentBinding((LinearLayout) rootView, tvTravelerPrice,
          tvTravelerType, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
