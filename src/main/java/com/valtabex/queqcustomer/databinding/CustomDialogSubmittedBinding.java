/*
 * Binds the submitted dialog layout, whose root ConstraintLayout also serves as the bgDialog
 * field. inflate builds the tree from R.layout.custom_dialog_submitted. bind looks up the success
 * image and the two text views, and throws with the resource name of the first one missing.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class CustomDialogSubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bgDialog;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextViewCustomRSU tvNote;

  @NonNull
  public final TextViewCustomRSU tvSubmitted;

  private CustomDialogSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgDialog, @NonNull ImageView ivSuccess,
      @NonNull TextViewCustomRSU tvNote, @NonNull TextViewCustomRSU tvSubmitted) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.ivSuccess = ivSuccess;
    this.tvNote = tvNote;
    this.tvSubmitted = tvSubmitted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; attaching happens in
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSubmittedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // bgDialog is the root itself rather than a child, so it is cast directly instead of
      // searched for. A root that is not a ConstraintLayout throws a ClassCastException here,
      // before any lookup.
      ConstraintLayout bgDialog = (ConstraintLayout) rootView;

      // This first assignment of id comes before any break, so the error path always has a defined
      // id.
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextViewCustomRSU tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSubmitted;
      TextViewCustomRSU tvSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitted == null) {
        break missingId;
      }

      // rootView is cast a second time; both the root and bgDialog arguments refer to the same
      // view.
      return new CustomDialogSubmittedBinding((ConstraintLayout) rootView, bgDialog, ivSuccess,
          tvNote, tvSubmitted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
