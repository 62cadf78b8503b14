/*
 * Holds typed references to the email login layout: a confirm button, email and password fields, a
 * header toolbar, a center container and two text views. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves the seven children in a fixed order and
 * leaves at the first one that is absent, throwing with that view's resource name. getRoot returns
 * the LinearLayout at the top of the tree.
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

public final class FragmentLoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btConfirm;

  @NonNull
  public final EditTextCustomRSU etEmail;

  @NonNull
  public final EditTextCustomRSU etPassword;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextViewCustomRSU tvForgetPass;

  @NonNull
  public final TextViewCustomRSU tvRegister;

  private FragmentLoginEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btConfirm, @NonNull EditTextCustomRSU etEmail,
      @NonNull EditTextCustomRSU etPassword, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull LinearLayout layoutCenter, @NonNull TextViewCustomRSU tvForgetPass,
      @NonNull TextViewCustomRSU tvRegister) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
    this.tvForgetPass = tvForgetPass;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller is responsible for placing getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_email, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEmailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a failed lookup it still names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btConfirm;
      // Lookups run in the order written. If both etEmail and tvRegister are absent, only etEmail
      // is reported, because the block is left at the first miss.
      ButtonCustomRSU btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextCustomRSU etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.tvForgetPass;
      TextViewCustomRSU tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextViewCustomRSU tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentLoginEmailBinding((LinearLayout) rootView, btConfirm, etEmail, etPassword,
          headerToolbar, layoutCenter, tvForgetPass, tvRegister);
    }
    // Converts the numeric id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
