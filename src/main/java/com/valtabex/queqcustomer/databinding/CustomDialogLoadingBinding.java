/*
 * Binds the loading dialog layout, whose root is a RelativeLayout. inflate builds the tree from
 * R.layout.custom_dialog_loading, and bind finds the GraduallyTextView and the loading image and
 * stores them with the root. If either child is missing, no binding is created and bind throws
 * instead.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.GraduallyTextView;
import com.valtabex.queqcustomer.R;

public final class CustomDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GraduallyTextView graduallyTextView;

  @NonNull
  public final ImageView imageLoading;

  private CustomDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull GraduallyTextView graduallyTextView, @NonNull ImageView imageLoading) {
    this.rootView = rootView;
    this.graduallyTextView = graduallyTextView;
    this.imageLoading = imageLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated standalone and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflation itself never attaches; the addView below does
    // that only when asked.
    View root = inflater.inflate(R.layout.custom_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.graduallyTextView;
      GraduallyTextView graduallyTextView = ViewBindings.findChildViewById(rootView, id);
      if (graduallyTextView == null) {
        break missingId;
      }

      // Children are checked in order, so when both are missing the error names graduallyTextView.
      id = R.id.imageLoading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
      return new CustomDialogLoadingBinding((RelativeLayout) rootView, graduallyTextView,
          imageLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
