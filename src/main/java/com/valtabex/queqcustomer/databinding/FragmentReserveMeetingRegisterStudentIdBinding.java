/*
 * Binds R.layout.fragment_reserve_meeting_register_student_id and exposes five children found by
 * id, plus the root. The inflate overloads inflate the tree detached, attach it only on request,
 * then delegate to bind. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first missing one. The LinearLayout root is exposed both through
 * getRoot() and as layoutParent.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentReserveMeetingRegisterStudentIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btNext;

  @NonNull
  public final EditTextCustomRSU etPassword;

  @NonNull
  public final EditTextCustomRSU etUsername;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Holds the root itself, not a looked-up child, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutParent;

  /**
   * Called only by bind once every lookup has returned a view, so no argument is null.
   */
  private FragmentReserveMeetingRegisterStudentIdBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btNext, @NonNull EditTextCustomRSU etPassword,
      @NonNull EditTextCustomRSU etUsername, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutParent) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveMeetingRegisterStudentIdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveMeetingRegisterStudentIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the call returns the root rather than parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_reserve_meeting_register_student_id, parent, false);
    // Requires a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveMeetingRegisterStudentIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The last id written before a break is the one reported; if etPassword and etUsername are
    // both missing, etPassword is named because it is checked first.
    missingId: {
      id = R.id.btNext;
      ButtonCustomRSU btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditTextCustomRSU etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditTextCustomRSU etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      // Taken from the root by a cast, so this step cannot trigger the missing-view error, though
      // a non-LinearLayout root throws ClassCastException.
      LinearLayout layoutParent = (LinearLayout) rootView;

      return new FragmentReserveMeetingRegisterStudentIdBinding((LinearLayout) rootView, btNext,
          etPassword, etUsername, headerToolbar, layoutCenter, layoutParent);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
