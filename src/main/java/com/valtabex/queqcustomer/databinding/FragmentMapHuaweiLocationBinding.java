/*
 * Binds a location form layout: a pin image, an address text view, three edit fields, two warning
 * text views, a header toolbar, a form container and a confirm button. Both inflate overloads
 * create the tree from the layout resource and send its root to bind. bind checks the ten children
 * one at a time in a fixed order and exits at the first missing one, throwing with that view's
 * resource name. On success it returns an immutable holder whose top RelativeLayout is returned by
 * getRoot.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentMapHuaweiLocationBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; callers attach or display this, not the child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btConfirm;

  @NonNull
  public final EditTextCustomRSU edtLocation;

  @NonNull
  public final EditTextCustomRSU edtName;

  @NonNull
  public final EditTextCustomRSU edtPhone;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final TextViewCustomRSU tvAddress;

  /**
   * Field name is taken from the view id in the layout, so renaming it here without changing the
   * layout breaks the lookup in bind.
   */
  @NonNull
  public final TextViewCustomRSU txtWaringName;

  @NonNull
  public final TextViewCustomRSU txtWarningPhone;

  private FragmentMapHuaweiLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btConfirm, @NonNull EditTextCustomRSU edtLocation,
      @NonNull EditTextCustomRSU edtName, @NonNull EditTextCustomRSU edtPhone,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView ivPin,
      @NonNull LinearLayout layoutForm, @NonNull TextViewCustomRSU tvAddress,
      @NonNull TextViewCustomRSU txtWaringName, @NonNull TextViewCustomRSU txtWarningPhone) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.edtLocation = edtLocation;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.headerToolbar = headerToolbar;
    this.ivPin = ivPin;
    this.layoutForm = layoutForm;
    this.tvAddress = tvAddress;
    this.txtWaringName = txtWaringName;
    this.txtWarningPhone = txtWarningPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapHuaweiLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapHuaweiLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own RelativeLayout; attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_map_huawei_location, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapHuaweiLocationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so once the labeled block is left it holds exactly the id that
    // failed.
    int id;
    missingId: {
      id = R.id.btConfirm;
      // A null result means no view under rootView carries this id; a match of the wrong type
      // throws ClassCastException here instead.
      ButtonCustomRSU btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.edtLocation;
      EditTextCustomRSU edtLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtLocation == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditTextCustomRSU edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditTextCustomRSU edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      // Order decides which view gets reported: if ivPin and tvAddress are both absent, the
      // exception names ivPin and tvAddress is never looked up.
      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextViewCustomRSU tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.txtWaringName;
      TextViewCustomRSU txtWaringName = ViewBindings.findChildViewById(rootView, id);
      if (txtWaringName == null) {
        break missingId;
      }

      id = R.id.txtWarningPhone;
      TextViewCustomRSU txtWarningPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningPhone == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentMapHuaweiLocationBinding((RelativeLayout) rootView, btConfirm, edtLocation,
          edtName, edtPhone, headerToolbar, ivPin, layoutForm, tvAddress, txtWaringName,
          txtWarningPhone);
    }
    // For an absent ivPin the message reads "Missing required view with ID:
    // com.valtabex.queqcustomer:id/ivPin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
