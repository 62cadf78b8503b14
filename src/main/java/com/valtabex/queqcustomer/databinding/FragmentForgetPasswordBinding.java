/*
 * Binds the fragment_forget_password layout's LinearLayout root and four required children, among
 * them an EditTextCustomRSU and a HeaderToolbarLayout, to typed fields. Both inflate overloads end
 * in bind, which looks up btReqPass, etEmail, headerToolbar and layoutCenter in that order. bind
 * constructs the binding only if all four are found, and reports the first missing one by name in
 * a NullPointerException.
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

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btReqPass;

  /**
   * EditTextCustomRSU comes from com.valtabex.customui.widget, a different package from the
   * ButtonCustomRSU above; the layout's view under etEmail must be that class.
   */
  @NonNull
  public final EditTextCustomRSU etEmail;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutCenter;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only once all four
   * views are non-null.
   */
  private FragmentForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btReqPass, @NonNull EditTextCustomRSU etEmail,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayout layoutCenter) {
    this.rootView = rootView;
    this.btReqPass = btReqPass;
    this.etEmail = etEmail;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller adds getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens below, so the returned view is the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // If etEmail is missing, id holds its value at the break; btReqPass has already been found,
    // and headerToolbar and layoutCenter are not tried.
    missingId: {
      id = R.id.btReqPass;
      ButtonCustomRSU btReqPass = ViewBindings.findChildViewById(rootView, id);
      if (btReqPass == null) {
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

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeeded.
      return new FragmentForgetPasswordBinding((LinearLayout) rootView, btReqPass, etEmail,
          headerToolbar, layoutCenter);
    }
    // The message carries the full package:type/entry resource name of the missing id rather than
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
