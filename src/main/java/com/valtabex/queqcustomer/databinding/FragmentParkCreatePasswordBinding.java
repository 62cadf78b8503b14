/*
 * Binds the nine child views of the fragment_park_create_password layout to typed fields on a
 * LinearLayout root: two ButtonCustomRSU, two EditTextCustomRSU, a header toolbar and four
 * TextViewCustomRSU. inflate builds the tree and passes its root to bind. bind searches for each
 * view by ID in a fixed order and calls the private constructor only when all nine are found.
 * Otherwise it throws a NullPointerException naming the first absent view's resource, and no
 * binding is returned.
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

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentParkCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnBack;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  @NonNull
  public final EditTextCustomRSU etConfirmPassword;

  @NonNull
  public final EditTextCustomRSU etPassword;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final TextViewCustomRSU tvConfirmPassword;

  @NonNull
  public final TextViewCustomRSU tvCreatePasswordTitle;

  @NonNull
  public final TextViewCustomRSU tvPasswordTitle;

  @NonNull
  public final TextViewCustomRSU tvRedText;

  /**
   * Several parameters share a type, so swapping arguments at the call in bind would compile and
   * silently put views in the wrong fields. The argument order must match this declaration.
   */
  private FragmentParkCreatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnBack, @NonNull ButtonCustomRSU btnConfirm,
      @NonNull EditTextCustomRSU etConfirmPassword, @NonNull EditTextCustomRSU etPassword,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull TextViewCustomRSU tvConfirmPassword,
      @NonNull TextViewCustomRSU tvCreatePasswordTitle, @NonNull TextViewCustomRSU tvPasswordTitle,
      @NonNull TextViewCustomRSU tvRedText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.headerToolbar = headerToolbar;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvCreatePasswordTitle = tvCreatePasswordTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvRedText = tvRedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root have nothing to build params against until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params. addView below
    // attaches on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_park_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkCreatePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each view is checked right after its lookup, so the first absent one is the one reported. If
    // etPassword is missing, btnBack, btnConfirm and etConfirmPassword are found, id is
    // R.id.etPassword on exit, and the remaining five are never searched.
    missingId: {
      id = R.id.btnBack;
      ButtonCustomRSU btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ButtonCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditTextCustomRSU etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditTextCustomRSU etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      TextViewCustomRSU tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvCreatePasswordTitle;
      TextViewCustomRSU tvCreatePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextViewCustomRSU tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvRedText;
      TextViewCustomRSU tvRedText = ViewBindings.findChildViewById(rootView, id);
      if (tvRedText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new FragmentParkCreatePasswordBinding((LinearLayout) rootView, btnBack, btnConfirm,
          etConfirmPassword, etPassword, headerToolbar, tvConfirmPassword, tvCreatePasswordTitle,
          tvPasswordTitle, tvRedText);
    }
    // Reached only through a break, so the message names the view by its resource name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
