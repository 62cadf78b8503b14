/*
 * Binds the view_toolbar_sub layout, a RelativeLayout holding a back ImageButton and a title text
 * view. Either inflate overload inflates the layout and passes the root to bind, which searches
 * for the two children in order and throws on the first one missing. layoutTop is the root view
 * itself, so getRoot and layoutTop give the same object.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ViewToolbarSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvTitleCategory;

  private ViewToolbarSubBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibBack,
      @NonNull RelativeLayout layoutTop, @NonNull TextViewCustomRSU tvTitleCategory) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.layoutTop = layoutTop;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned toolbar is detached and its root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSubBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from either lookup breaks out with id still set to that view's ID. For example, a
    // layout with ibBack but no tvTitleCategory throws naming tvTitleCategory.
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // Not searched for, so layoutTop can never be reported missing. The cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = R.id.tvTitleCategory;
      TextViewCustomRSU tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      return new ViewToolbarSubBinding((RelativeLayout) rootView, ibBack, layoutTop,
          tvTitleCategory);
    }
    // The message carries the readable resource name instead of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
