/*
 * Inflates itemview_gate_user_info and binds its LinearLayout root to two required children, an
 * ImageView and a TextViewCustomRSU. bind checks imgStatus first, then tvCaseName. It builds the
 * binding only when both exist and otherwise throws naming the first absent ID.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewGateUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextViewCustomRSU tvCaseName;

  /**
   * Private; instances come only from bind, with both views already found.
   */
  private ItemviewGateUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextViewCustomRSU tvCaseName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvCaseName = tvCaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_gate_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGateUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvCaseName;
      TextViewCustomRSU tvCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ItemviewGateUserInfoBinding((LinearLayout) rootView, imgStatus, tvCaseName);
    }
    // If imgStatus is absent, id is R.id.imgStatus and tvCaseName is never looked up. If only
    // tvCaseName is absent, id is R.id.tvCaseName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
