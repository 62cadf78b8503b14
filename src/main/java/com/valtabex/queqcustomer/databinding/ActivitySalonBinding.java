/*
 * Binds the activity_salon layout, whose FrameLayout root is exposed both by getRoot and as
 * frameContent, so both refer to the same view.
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

public final class ActivitySalonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  private ActivitySalonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalonBinding bind(@NonNull View rootView) {
    // Needed because no ID lookup follows: without it a null root would pass both casts and
    // produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content container is the root itself, so no ID lookup or missing-view error can happen
    // here; a non-FrameLayout root fails with ClassCastException.
    FrameLayout frameContent = (FrameLayout) rootView;

    return new ActivitySalonBinding((FrameLayout) rootView, frameContent);
  }
}
