/*
 * Binds the activity_park_booking layout, whose only bound view is its root FrameLayout. inflate
 * builds the tree, and bind wraps it with no child lookups. Binding therefore cannot fail for a
 * missing view, only for a null or non-FrameLayout root.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;

public final class ActivityParkBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayoutContent;

  private ActivityParkBookingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutContent) {
    this.rootView = rootView;
    this.framelayoutContent = framelayoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_park_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkBookingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is caught here with a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // framelayoutContent and the root are the same view; the cast throws ClassCastException if it
    // is not a FrameLayout.
    FrameLayout framelayoutContent = (FrameLayout) rootView;

    return new ActivityParkBookingBinding((FrameLayout) rootView, framelayoutContent);
  }
}
