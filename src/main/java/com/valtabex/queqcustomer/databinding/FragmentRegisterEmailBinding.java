/*
 * Binds the views of the fragment_register_email layout to typed final fields; an instance comes
 * from inflate or from bind, and bind refuses to build one unless every required id is present
 * under the root. bind checks the eight ids in field order and throws for the first missing one,
 * naming it by resource name. Otherwise it hands the root, cast to LinearLayout, and the found
 * views to the private constructor.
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

public final class FragmentRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btConfirm;

  /**
   * The four EditTextCustomRSU fields share a type and are told apart only by id. The constructor
   * takes them in the order confirm password, email, name, password, so a swapped argument would
   * still compile and bind the wrong field.
   */
  @NonNull
  public final EditTextCustomRSU etConfirmPassword;

  @NonNull
  public final EditTextCustomRSU etEmail;

  @NonNull
  public final EditTextCustomRSU etName;

  @NonNull
  public final EditTextCustomRSU etPassword;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final TextViewCustomRSU tvTerm;

  private FragmentRegisterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btConfirm, @NonNull EditTextCustomRSU etConfirmPassword,
      @NonNull EditTextCustomRSU etEmail, @NonNull EditTextCustomRSU etName,
      @NonNull EditTextCustomRSU etPassword, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull LinearLayout layoutCenter, @NonNull TextViewCustomRSU tvTerm) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false so that the layout root is returned. Attaching happens
    // on the next lines, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below with id still naming it. With, say, etEmail
    // absent, btConfirm and etConfirmPassword are found first and the message names etEmail.
    missingId: {
      id = R.id.btConfirm;
      ButtonCustomRSU btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditTextCustomRSU etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextCustomRSU etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextCustomRSU etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tvTerm;
      TextViewCustomRSU tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here even after all eight lookups pass.
      return new FragmentRegisterEmailBinding((LinearLayout) rootView, btConfirm,
          etConfirmPassword, etEmail, etName, etPassword, headerToolbar, layoutCenter, tvTerm);
    }
    // Reached only through a break; the resource name makes the failing id readable in the crash
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
