/*
 * Holds typed references to the views of the fragment_park_login layout, so a screen can reach its
 * login and register buttons, email and password fields, header, logo and two text labels without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated view straight to bind. bind resolves each
 * required view in turn and constructs the binding only once all eight are found; otherwise it
 * throws an exception naming the first missing ID.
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
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentParkLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is reached only through getRoot, while the
   * child views below are public final fields set once in the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnLogin;

  @NonNull
  public final ButtonCustomRSU btnRegister;

  @NonNull
  public final EditTextCustomRSU editEmail;

  @NonNull
  public final EditTextCustomRSU editPass;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivLogo;

  @NonNull
  public final TextViewCustomRSU tvBoardName;

  @NonNull
  public final TextViewCustomRSU tvResetPass;

  /**
   * Only bind calls this, and only after every view has been found, so each field is non-null for
   * the life of the binding.
   */
  private FragmentParkLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnLogin, @NonNull ButtonCustomRSU btnRegister,
      @NonNull EditTextCustomRSU editEmail, @NonNull EditTextCustomRSU editPass,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder ivLogo,
      @NonNull TextViewCustomRSU tvBoardName, @NonNull TextViewCustomRSU tvResetPass) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.editEmail = editEmail;
    this.editPass = editPass;
    this.headerToolbar = headerToolbar;
    this.ivLogo = ivLogo;
    this.tvBoardName = tvBoardName;
    this.tvResetPass = tvResetPass;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast that bind performs.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout parameters suited to
    // parent without adding the view; attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_park_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so breaking out of this labelled block leaves id
    // holding the view that failed. Views are checked in the order listed, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches the views beneath rootView rather than matching rootView
      // itself.
      ButtonCustomRSU btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      ButtonCustomRSU btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditTextCustomRSU editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editPass;
      EditTextCustomRSU editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageViewBorder ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      TextViewCustomRSU tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      id = R.id.tvResetPass;
      TextViewCustomRSU tvResetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPass == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentParkLoginBinding((LinearLayout) rootView, btnLogin, btnRegister, editEmail,
          editPass, headerToolbar, ivLogo, tvBoardName, tvResetPass);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing password field yields a message ending in id/editPass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
