/*
 * Holds the root of a layout whose top element is an EventCheckBoxFormView, so that view is the
 * whole binding. inflate loads the layout, bind checks and casts the root, and getRoot returns the
 * typed view.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.event_form.EventCheckBoxFormView;

public final class ItemEventFormCheckboxBinding implements ViewBinding {
  @NonNull
  private final EventCheckBoxFormView rootView;

  private ItemEventFormCheckboxBinding(@NonNull EventCheckBoxFormView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EventCheckBoxFormView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFormCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_form_checkbox, parent, false);
    // A non-null parent is required when attachToParent is true. addView is used because inflating
    // with attach set would return parent rather than the checkbox view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFormCheckboxBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so the null check is explicit. A view of the wrong
    // type fails later, at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEventFormCheckboxBinding((EventCheckBoxFormView) rootView);
  }
}
