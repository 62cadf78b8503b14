/*
 * Binds a layout whose only view is its root, a CheckedTextViewCustomRSU, exposed both through
 * getRoot and as text1. No child search takes place.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.customui.widget.CheckedTextViewCustomRSU;
import com.valtabex.queqcustomer.R;

public final class ViewCheckedBinding implements ViewBinding {
  @NonNull
  private final CheckedTextViewCustomRSU rootView;

  @NonNull
  public final CheckedTextViewCustomRSU text1;

  private ViewCheckedBinding(@NonNull CheckedTextViewCustomRSU rootView,
      @NonNull CheckedTextViewCustomRSU text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextViewCustomRSU getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckedBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because there is no child lookup that would otherwise fail on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a CheckedTextViewCustomRSU fails here with ClassCastException.
    CheckedTextViewCustomRSU text1 = (CheckedTextViewCustomRSU) rootView;

    return new ViewCheckedBinding((CheckedTextViewCustomRSU) rootView, text1);
  }
}
