/*
 * Binds the views of the dialog_togo_time layout, which is a LinearLayout root holding a
 * ButtonCustomRSU and a RecyclerView. Both inflate overloads end in bind. bind looks up each child
 * by id and either builds the binding with every view present or throws, naming the id it could
 * not find.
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

public final class DialogTogoTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonSelect;

  @NonNull
  public final RecyclerView recyclerViewShipping;

  private DialogTogoTimeBinding(@NonNull LinearLayout rootView,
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
  public static DialogTogoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTogoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout parameters. Attaching is left to the
    // explicit addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_togo_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTogoTimeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Control leaves this block either by returning a full binding or by a break. For example, if
    // buttonSelect is found but recyclerViewShipping is not, id stays R.id.recyclerViewShipping.
    missingId: {
      id = R.id.buttonSelect;
      ButtonCustomRSU buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.recyclerViewShipping;
      RecyclerView recyclerViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShipping == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException instead of the message below.
      return new DialogTogoTimeBinding((LinearLayout) rootView, buttonSelect,
          recyclerViewShipping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
