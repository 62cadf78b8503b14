/*
 * Binds the registration success layout. inflate builds R.layout.fragment_park_register_success
 * and hands the root to bind. bind checks four required views and wraps them with the root
 * LinearLayout in a holder with final fields. A missing view makes bind throw a
 * NullPointerException naming its id.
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
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentParkRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final TextViewCustomRSU tvCheckEmail;

  @NonNull
  public final TextViewCustomRSU tvPersonalInfoTitle;

  private FragmentParkRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnConfirm, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull TextViewCustomRSU tvCheckEmail, @NonNull TextViewCustomRSU tvPersonalInfoTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.headerToolbar = headerToolbar;
    this.tvCheckEmail = tvCheckEmail;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches the view itself.
    // Attaching happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_park_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkRegisterSuccessBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view.
    // For example, if only tvCheckEmail is absent, the first two lookups succeed and the error
    // names R.id.tvCheckEmail.
    missingId: {
      id = R.id.btnConfirm;
      ButtonCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.tvCheckEmail;
      TextViewCustomRSU tvCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEmail == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoTitle;
      TextViewCustomRSU tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentParkRegisterSuccessBinding((LinearLayout) rootView, btnConfirm,
          headerToolbar, tvCheckEmail, tvPersonalInfoTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
