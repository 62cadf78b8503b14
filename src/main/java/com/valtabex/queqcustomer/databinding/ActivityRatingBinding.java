/*
 * Binds the activity_rating layout, which exposes only its CoordinatorLayout root; bind looks up
 * no child views.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;

public final class ActivityRatingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityRatingBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and yield a binding whose getRoot returns
    // null, since no child lookup touches rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a CoordinatorLayout root; another root type fails with ClassCastException.
    return new ActivityRatingBinding((CoordinatorLayout) rootView);
  }
}
