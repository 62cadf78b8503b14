/*
 * Binds the amount layout, a LinearLayout root with a single required text view, tvAmount. The
 * static inflate methods create the views and delegate to bind. bind checks that tvAmount exists
 * beneath the root before it builds the instance.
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

public final class ViewAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustomRSU tvAmount) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    // attachToParent true adds the root to parent, so parent must then be non-null; false leaves
    // adding it to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAmount;
      // A null result means the root has no view with this ID, which leads to the exception below.
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new ViewAmountBinding((LinearLayout) rootView, tvAmount);
    }
    // getResourceName turns the int ID back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
