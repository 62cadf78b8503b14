/*
 * Binds a layout with two text views under a LinearLayout root. bind finds tvAddOnName and then
 * tvAddOnPrice under the root. Only when both exist does it build a holder exposing them alongside
 * getRoot.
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

public final class ItemInsideAddOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields are non-null in any built holder, because the private constructor is reached
   * only from bind after its checks.
   */
  @NonNull
  public final TextViewCustomRSU tvAddOnName;

  @NonNull
  public final TextViewCustomRSU tvAddOnPrice;

  private ItemInsideAddOnBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU tvAddOnName, @NonNull TextViewCustomRSU tvAddOnPrice) {
    this.rootView = rootView;
    this.tvAddOnName = tvAddOnName;
    this.tvAddOnPrice = tvAddOnPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsideAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsideAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, borrowing parent's layout params, so bind receives the item
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_inside_add_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsideAddOnBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The name lookup runs before the price lookup, so if both are missing, the error names only
      // tvAddOnName.
      id = R.id.tvAddOnName;
      TextViewCustomRSU tvAddOnName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnName == null) {
        break missingId;
      }

      id = R.id.tvAddOnPrice;
      TextViewCustomRSU tvAddOnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnPrice == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type raises a ClassCastException only
      // after both lookups pass.
      return new ItemInsideAddOnBinding((LinearLayout) rootView, tvAddOnName, tvAddOnPrice);
    }
    // This turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
