/*
 * Binds the activity_welcome layout to typed fields. Its CoordinatorLayout root holds a
 * framelayoutContent container and a background ImageView. The inflate overloads build the tree
 * and pass its root to bind. bind looks up framelayout_content, then imBackground, and builds an
 * immutable instance or throws a NullPointerException naming the first absent view.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout framelayoutContent;

  @NonNull
  public final ImageView imBackground;

  private ActivityWelcomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout framelayoutContent, @NonNull ImageView imBackground) {
    this.rootView = rootView;
    this.framelayoutContent = framelayoutContent;
    this.imBackground = imBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent; the root's layout params are then not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind casts. Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // For example, if framelayout_content is found but imBackground is not, id still holds
    // R.id.imBackground at the break, and the thrown message names that entry.
    missingId: {
      id = R.id.framelayout_content;
      FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContent == null) {
        break missingId;
      }

      id = R.id.imBackground;
      ImageView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. Any other type fails with ClassCastException.
      return new ActivityWelcomeBinding((CoordinatorLayout) rootView, framelayoutContent,
          imBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
