/*
 * Binds the activity_login layout, whose root is a CoordinatorLayout containing a FrameLayout with
 * ID framelayout_content. inflate creates the views and calls bind. bind resolves the child and
 * builds the immutable holder, or throws a NullPointerException with the missing ID's resource
 * name.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout framelayoutContent;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout framelayoutContent) {
    this.rootView = rootView;
    this.framelayoutContent = framelayoutContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. parent only
    // contributes layout params, and attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framelayout_content;
      FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContent == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, framelayoutContent);
    }
    // id still holds the ID whose lookup failed when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
