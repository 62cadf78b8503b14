/*
 * Binds the adapter_item_privilege_khunthong layout, whose LinearLayout root contains two
 * ButtonCustomRSU buttons, an ImageView and three TextViewCustomRSU views. Callers either inflate
 * through an inflate overload or pass an existing root to bind, and both paths end in the same
 * lookups. bind searches for each of the six IDs in field order, gives up at the first one it does
 * not find, and names it in a NullPointerException. The resulting object only exposes the views;
 * it sets no text, images or click listeners itself.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class AdapterItemPrivilegeKhunthongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnCopy;

  @NonNull
  public final ButtonCustomRSU btnDeepLink;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextViewCustomRSU tvAdsDetail;

  @NonNull
  public final TextViewCustomRSU tvAdsName;

  @NonNull
  public final TextViewCustomRSU tvCode;

  /**
   * Private, so every instance carries six views that bind has already checked for null.
   */
  private AdapterItemPrivilegeKhunthongBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnCopy, @NonNull ButtonCustomRSU btnDeepLink,
      @NonNull ImageView ivLogo, @NonNull TextViewCustomRSU tvAdsDetail,
      @NonNull TextViewCustomRSU tvAdsName, @NonNull TextViewCustomRSU tvCode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDeepLink = btnDeepLink;
    this.ivLogo = ivLogo;
    this.tvAdsDetail = tvAdsDetail;
    this.tvAdsName = tvAdsName;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPrivilegeKhunthongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPrivilegeKhunthongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the return value as the item root,
    // while parent still provides layout params for it.
    View root = inflater.inflate(R.layout.adapter_item_privilege_khunthong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPrivilegeKhunthongBinding bind(@NonNull View rootView) {
    int id;
    // If several views are absent, only the first in this order is reported; for example, a layout
    // lacking both ivLogo and tvCode fails with ivLogo's name.
    missingId: {
      id = R.id.btnCopy;
      ButtonCustomRSU btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDeepLink;
      ButtonCustomRSU btnDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (btnDeepLink == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAdsDetail;
      TextViewCustomRSU tvAdsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsDetail == null) {
        break missingId;
      }

      id = R.id.tvAdsName;
      TextViewCustomRSU tvAdsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsName == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextViewCustomRSU tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new AdapterItemPrivilegeKhunthongBinding((LinearLayout) rootView, btnCopy,
          btnDeepLink, ivLogo, tvAdsDetail, tvAdsName, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches these fields fails here at bind time with an exception,
    // rather than leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
