/*
 * Wraps the item_time_salon layout, whose LinearLayout root is the only view exposed; no children
 * are looked up. inflate and bind therefore cannot fail on a missing id, only on a null root or
 * one that is not a LinearLayout.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;

public final class ItemTimeSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTimeSalonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSalonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so this check throws,
    // naming the parameter, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTimeSalonBinding((LinearLayout) rootView);
  }
}
