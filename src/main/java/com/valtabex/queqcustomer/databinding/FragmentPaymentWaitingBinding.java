/*
 * Gives typed access to R.layout.fragment_payment_waiting: a back button, a header toolbar and
 * three container layouts under a LinearLayout root. inflate builds the tree and passes its root
 * to bind, or bind can be called on a tree that already exists. bind looks up the five children in
 * order and builds the instance only when every one was found. On the first miss it throws a
 * NullPointerException with that view's resource name.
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
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;

public final class FragmentPaymentWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  /**
   * A RelativeLayout in this layout, whereas layoutCenter is a LinearLayout or ConstraintLayout
   * elsewhere, so each class declares its own type for the same id.
   */
  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutHolderMPay;

  @NonNull
  public final LinearLayout layoutHolderPayment;

  private FragmentPaymentWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutHolderMPay,
      @NonNull LinearLayout layoutHolderPayment) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
    this.layoutHolderMPay = layoutHolderMPay;
    this.layoutHolderPayment = layoutHolderPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, so the returned view is the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_payment_waiting, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If, say, btBackHome and headerToolbar are found but layoutCenter is not, the block is left
    // with id equal to R.id.layoutCenter.
    missingId: {
      id = R.id.btBackHome;
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutHolderMPay;
      LinearLayout layoutHolderMPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolderMPay == null) {
        break missingId;
      }

      id = R.id.layoutHolderPayment;
      LinearLayout layoutHolderPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutHolderPayment == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast fails if the root is not a
      // LinearLayout.
      return new FragmentPaymentWaitingBinding((LinearLayout) rootView, btBackHome, headerToolbar,
          layoutCenter, layoutHolderMPay, layoutHolderPayment);
    }
    // The message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
