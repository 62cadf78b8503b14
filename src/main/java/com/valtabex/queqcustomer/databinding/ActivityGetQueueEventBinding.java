/*
 * Binds the activity_get_queue_event layout, whose root is itself the content FrameLayout, so no
 * child lookup is needed. bind only checks the root for null and casts it, and both getRoot and
 * framelayoutContent return that same view.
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

public final class ActivityGetQueueEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayoutContent;

  private ActivityGetQueueEventBinding(@NonNull FrameLayout rootView,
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
  public static ActivityGetQueueEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetQueueEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_queue_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetQueueEventBinding bind(@NonNull View rootView) {
    // Unlike the other bindings here, there is no child to find, so the only failure checked is a
    // null root, reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout, and the field and the
    // root end up as the same object.
    FrameLayout framelayoutContent = (FrameLayout) rootView;

    return new ActivityGetQueueEventBinding((FrameLayout) rootView, framelayoutContent);
  }
}
