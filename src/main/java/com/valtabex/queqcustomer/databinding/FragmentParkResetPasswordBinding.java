/*
 * Holds typed references to the views of the fragment_park_reset_password layout: two buttons, an
 * email field, a header toolbar and two title texts. Callers get an instance from inflate, which
 * builds the layout and passes it to bind, or from bind directly on a view that is already
 * inflated. bind looks up each required ID before it calls the private constructor, so every field
 * of a built instance is set once and is never null.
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

public final class FragmentParkResetPasswordBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose top element is any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnBack;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  @NonNull
  public final EditTextCustomRSU etEmail;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final TextViewCustomRSU tvCreatePasswordTitle;

  @NonNull
  public final TextViewCustomRSU tvEmailTitle;

  /**
   * Private, so the only caller is bind, which has already found every argument.
   */
  private FragmentParkResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnBack, @NonNull ButtonCustomRSU btnConfirm,
      @NonNull EditTextCustomRSU etEmail, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull TextViewCustomRSU tvCreatePasswordTitle, @NonNull TextViewCustomRSU tvEmailTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.headerToolbar = headerToolbar;
    this.tvCreatePasswordTitle = tvCreatePasswordTitle;
    this.tvEmailTitle = tvEmailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it still supplies the root's
    // LayoutParams. Attaching is done by hand below, which means the returned view is always the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_park_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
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

      id = R.id.etEmail;
      EditTextCustomRSU etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.tvCreatePasswordTitle;
      TextViewCustomRSU tvCreatePasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextViewCustomRSU tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      return new FragmentParkResetPasswordBinding((LinearLayout) rootView, btnBack, btnConfirm,
          etEmail, headerToolbar, tvCreatePasswordTitle, tvEmailTitle);
    }
    // This line is reached only through a break, because the block ends in a return. id still
    // holds the first ID whose lookup failed: if only tvEmailTitle is missing, the message ends
    // with ":id/tvEmailTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
