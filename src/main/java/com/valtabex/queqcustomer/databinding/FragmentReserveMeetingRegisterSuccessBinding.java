/*
 * Binds R.layout.fragment_reserve_meeting_register_success, which needs only two children found by
 * id, headerToolbar and layoutCenter. It also needs a LinearLayout root, exposed through getRoot()
 * and again as layoutParent. The inflate overloads inflate the tree detached, attach it on
 * request, then delegate to bind. bind throws a NullPointerException naming the first missing
 * child.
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

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

public final class FragmentReserveMeetingRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Same view as rootView, assigned by casting the root.
   */
  @NonNull
  public final LinearLayout layoutParent;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private FragmentReserveMeetingRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutParent) {
    this.rootView = rootView;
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
  public static FragmentReserveMeetingRegisterSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveMeetingRegisterSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the root itself; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reserve_meeting_register_success, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveMeetingRegisterSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in this order, so if both children are missing, headerToolbar is the one named in
    // the exception.
    missingId: {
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

      // No lookup and no id update here; a root that is not a LinearLayout throws
      // ClassCastException instead.
      LinearLayout layoutParent = (LinearLayout) rootView;

      return new FragmentReserveMeetingRegisterSuccessBinding((LinearLayout) rootView, headerToolbar,
          layoutCenter, layoutParent);
    }
    // id still holds the failed lookup's id, which is expanded to the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
