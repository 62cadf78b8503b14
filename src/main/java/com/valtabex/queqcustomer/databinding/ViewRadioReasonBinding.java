/*
 * Wraps the view_radio_reason layout, whose root is itself a RadioButtonCustomRSU, so the binding
 * holds one widget under two names. Both inflate overloads end in bind, which checks only for null
 * and casts the root instead of searching for children.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.customui.widget.RadioButtonCustomRSU;
import com.valtabex.queqcustomer.R;

public final class ViewRadioReasonBinding implements ViewBinding {
  @NonNull
  private final RadioButtonCustomRSU rootView;

  @NonNull
  public final RadioButtonCustomRSU text1;

  private ViewRadioReasonBinding(@NonNull RadioButtonCustomRSU rootView,
      @NonNull RadioButtonCustomRSU text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RadioButtonCustomRSU getRoot() {
    // Returns the same object as text1, because the layout has no child views to look up.
    return rootView;
  }

  @NonNull
  public static ViewRadioReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent without adding it, so the addView below adds it exactly once.
    View root = inflater.inflate(R.layout.view_radio_reason, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadioReasonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButtonCustomRSU fails this cast with a ClassCastException.
    RadioButtonCustomRSU text1 = (RadioButtonCustomRSU) rootView;

    return new ViewRadioReasonBinding((RadioButtonCustomRSU) rootView, text1);
  }
}
