/*
 * Wraps the root of a layout whose top element is itself an EventBankAccountFormView. There are no
 * child lookups, so bind only checks for null and casts. getRoot returns that view with its own
 * type.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.event_form.EventBankAccountFormView;

public final class ItemEventFormBankAccountBinding implements ViewBinding {
  @NonNull
  private final EventBankAccountFormView rootView;

  private ItemEventFormBankAccountBinding(@NonNull EventBankAccountFormView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EventBankAccountFormView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventFormBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventFormBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView, so the inflated root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_event_form_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventFormBankAccountBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root of another type fails at the cast
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEventFormBankAccountBinding((EventBankAccountFormView) rootView);
  }
}
