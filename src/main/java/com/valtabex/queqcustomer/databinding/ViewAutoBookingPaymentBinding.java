/*
 * Binds the auto-booking payment layout: a LinearLayout root and one required button,
 * buttonPayment. Either inflate overload inflates the layout and passes the result to bind, which
 * is also the entry point for a root inflated elsewhere. bind throws when the button is missing,
 * so the field is never null once the binding is constructed.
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

import service.library.widget.ButtonCustomRSU;

public final class ViewAutoBookingPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the lookup in bind.
   */
  @NonNull
  public final ButtonCustomRSU buttonPayment;

  private ViewAutoBookingPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonPayment) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_auto_booking_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoBookingPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonPayment;
      // If this lookup fails, control leaves the block with id still set to R.id.buttonPayment,
      // which the message then uses.
      ButtonCustomRSU buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      return new ViewAutoBookingPaymentBinding((LinearLayout) rootView, buttonPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
