/*
 * Binds the item_park_time layout, whose LinearLayout root has one required TextViewCustomRSU
 * child, into final fields. Both inflate overloads end in bind, which uses the root itself as
 * layoutParent and looks up tvDepartment below it. If that child is missing, bind throws a
 * NullPointerException naming its id.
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

public final class ItemParkTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextViewCustomRSU tvDepartment;

  private ItemParkTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutParent,
      @NonNull TextViewCustomRSU tvDepartment) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_park_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkTimeBinding bind(@NonNull View rootView) {
    // The root is used directly rather than searched for, because findChildViewById only looks
    // below the root and would not find it. As a result, layoutParent and getRoot return the same
    // object, and a root that is not a LinearLayout fails here with a ClassCastException before
    // any lookup.
    LinearLayout layoutParent = (LinearLayout) rootView;

    int id = R.id.tvDepartment;
    TextViewCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
    if (tvDepartment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemParkTimeBinding((LinearLayout) rootView, layoutParent, tvDepartment);
  }
}
