/*
 * Binds the add-on row layout: a LinearLayout root with two text views, tvAddOnName and
 * tvAddOnPrice. inflate builds the view tree and calls bind. bind finds the two text views in that
 * order and constructs the binding only when both are present; otherwise it throws
 * NullPointerException naming the missing view's resource.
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

public final class ViewAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvAddOnName;

  @NonNull
  public final TextViewCustomRSU tvAddOnPrice;

  private ViewAddonBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustomRSU tvAddOnName,
      @NonNull TextViewCustomRSU tvAddOnPrice) {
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
  public static ViewAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params for that parent without being
    // attached; attaching happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.view_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both text views are absent the error names tvAddOnName,
    // because it is tried first.
    missingId: {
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

      // The cast requires the root to be a LinearLayout; getRoot later returns this same view.
      return new ViewAddonBinding((LinearLayout) rootView, tvAddOnName, tvAddOnPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
