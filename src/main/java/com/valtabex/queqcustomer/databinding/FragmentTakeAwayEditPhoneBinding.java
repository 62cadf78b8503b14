/*
 * Inflates or wraps the fragment_take_away_edit_phone layout and keeps typed references to its
 * four required children under a LinearLayout root. Both inflate overloads pass the inflated tree
 * to bind, which looks the children up in order and throws, naming the first absent id, before any
 * instance is made.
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

public final class FragmentTakeAwayEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btOK;

  @NonNull
  public final EditTextCustomRSU etPhone;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutCenter;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private FragmentTakeAwayEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btOK, @NonNull EditTextCustomRSU etPhone,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayout layoutCenter) {
    this.rootView = rootView;
    this.btOK = btOK;
    this.etPhone = etPhone;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeAwayEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeAwayEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the root is never added twice; a non-null parent
    // is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_take_away_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeAwayEditPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // For example, if etPhone is missing, the block breaks right after that lookup with id set to
    // etPhone, and headerToolbar and layoutCenter are never searched.
    missingId: {
      id = R.id.btOK;
      ButtonCustomRSU btOK = ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextCustomRSU etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException despite every child
      // having been found.
      return new FragmentTakeAwayEditPhoneBinding((LinearLayout) rootView, btOK, etPhone,
          headerToolbar, layoutCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
