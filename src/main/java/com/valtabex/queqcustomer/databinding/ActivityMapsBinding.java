/*
 * Binds the activity_maps layout to typed fields so callers reach its views without repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves ten child
 * views by id in a fixed order and stores them, with the root RelativeLayout, in one immutable
 * holder. A lookup that finds nothing aborts with an exception naming the missing id, so a holder
 * exists only when every field is filled.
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

public final class ActivityMapsBinding implements ViewBinding {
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

  @NonNull
  public final TextViewCustomRSU txtWaringName;

  @NonNull
  public final TextViewCustomRSU txtWarningPhone;

  private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustomRSU btConfirm,
      @NonNull EditTextCustomRSU edtLocation, @NonNull EditTextCustomRSU edtName,
      @NonNull EditTextCustomRSU edtPhone, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView ivPin, @NonNull LinearLayout layoutForm,
      @NonNull TextViewCustomRSU tvAddress, @NonNull TextViewCustomRSU txtWaringName,
      @NonNull TextViewCustomRSU txtWarningPhone) {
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. parent is passed only so the root gets layout params from it,
    // and the add happens by hand below. Asking to attach with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root already placed in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it naming the first view not found and skips
    // every later check. For example, if edtName is absent, the first two lookups succeed and the
    // third breaks. findChildViewById searches only below the root and returns null when the root
    // is not a ViewGroup.
    missingId: {
      id = R.id.btConfirm;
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

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMapsBinding((RelativeLayout) rootView, btConfirm, edtLocation, edtName,
          edtPhone, headerToolbar, ivPin, layoutForm, tvAddress, txtWaringName, txtWarningPhone);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
