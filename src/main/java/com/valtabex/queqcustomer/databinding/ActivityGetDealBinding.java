/*
 * Gives typed access to the views of the activity_get_deal layout: a ConstraintLayout root and the
 * FrameLayout with ID framelayout_content. Both inflate overloads lead to bind, which does the
 * lookup, and bind can also be called alone on a root inflated elsewhere. A holder is built only
 * after the child is found, so its fields are never null.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ActivityGetDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutContent;

  private ActivityGetDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutContent) {
    this.rootView = rootView;
    this.framelayoutContent = framelayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root, not the
    // parent. The parent still supplies layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_get_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framelayout_content;
      FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContent == null) {
        break missingId;
      }

      return new ActivityGetDealBinding((ConstraintLayout) rootView, framelayoutContent);
    }
    // Reached only by breaking out of the labeled block, with id still holding
    // R.id.framelayout_content, so the exception message names the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
