/*
 * Gives typed access to the root LinearLayout of dialog_delivery_shpping, together with its select
 * button and shipping RecyclerView. The inflate overloads create the tree and delegate to bind.
 * bind checks both children in turn and throws for the first one absent, before any instance is
 * made.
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

import service.library.widget.ButtonCustomRSU;

public final class DialogDeliveryShppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonSelect;

  @NonNull
  public final RecyclerView recyclerViewShipping;

  private DialogDeliveryShppingBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonSelect, @NonNull RecyclerView recyclerViewShipping) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.recyclerViewShipping = recyclerViewShipping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryShppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryShppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView below does so only when asked, and in that case it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delivery_shpping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryShppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonSelect;
      ButtonCustomRSU buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      // Checked only after buttonSelect was found, so a layout missing both views reports
      // buttonSelect.
      id = R.id.recyclerViewShipping;
      RecyclerView recyclerViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShipping == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogDeliveryShppingBinding((LinearLayout) rootView, buttonSelect,
          recyclerViewShipping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
