/*
 * Gives typed access to the layout_dynamic_payment layout: a RadioGroup and a RecyclerView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds both children
 * by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

/**
 * Both child fields are guaranteed non-null, because only bind can call the private constructor,
 * and it does so after both lookups succeed.
 */
public final class LayoutDynamicPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroupMethodPayment;

  @NonNull
  public final RecyclerView recyclerViewMethodPayment;

  private LayoutDynamicPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroupMethodPayment,
      @NonNull RecyclerView recyclerViewMethodPayment) {
    this.rootView = rootView;
    this.radioGroupMethodPayment = radioGroupMethodPayment;
    this.recyclerViewMethodPayment = recyclerViewMethodPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static LayoutDynamicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, not parent, so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.layout_dynamic_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires both IDs below rootView and a LinearLayout root. The root cast is the last step.
   */
  @NonNull
  public static LayoutDynamicPaymentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // The RadioGroup is checked first. If both children are missing, only
      // radioGroupMethodPayment is reported.
      id = R.id.radioGroupMethodPayment;
      RadioGroup radioGroupMethodPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMethodPayment == null) {
        break missingId;
      }

      id = R.id.recyclerViewMethodPayment;
      // If the view with this ID is not a RecyclerView, the generic lookup's cast throws
      // ClassCastException here.
      RecyclerView recyclerViewMethodPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMethodPayment == null) {
        break missingId;
      }

      return new LayoutDynamicPaymentBinding((LinearLayout) rootView, radioGroupMethodPayment,
          recyclerViewMethodPayment);
    }
    // Resolves the ID to its full resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
