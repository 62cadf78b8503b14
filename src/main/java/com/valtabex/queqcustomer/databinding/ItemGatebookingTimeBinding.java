/*
 * Binds a layout with one text child under a LinearLayout root. bind casts the root, finds the
 * tvTime view beneath it and builds the holder. layoutParent and getRoot refer to the same
 * LinearLayout object, since both come from rootView.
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

public final class ItemGatebookingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. It has no lookup of its own, so it can never be reported
   * as missing.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextViewCustomRSU tvTime;

  private ItemGatebookingTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull TextViewCustomRSU tvTime) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGatebookingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGatebookingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind gets the item root itself. addView
    // attaches it when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gatebooking_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGatebookingTimeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException even when tvTime exists.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGatebookingTimeBinding((LinearLayout) rootView, layoutParent, tvTime);
    }
    // tvTime is the only id assigned, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
