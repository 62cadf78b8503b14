/*
 * Gives typed access to a layout whose root is an EventTextFormView. bind verifies that the root
 * is non-null, casts it and stores it. getRoot returns it for the caller to add or configure.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.event_form.EventTextFormView;

public final class ItemEventFormTextBinding implements ViewBinding {
  @NonNull
  private final EventTextFormView rootView;

  private ItemEventFormTextBinding(@NonNull EventTextFormView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EventTextFormView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFormTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached from parent, which is used only for layout params. It is
    // attached afterwards when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_event_form_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFormTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws a ClassCastException if the layout's top element is another view type.
    return new ItemEventFormTextBinding((EventTextFormView) rootView);
  }
}
