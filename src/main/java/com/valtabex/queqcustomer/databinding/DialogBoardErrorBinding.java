/*
 * Binds the board error dialog layout: an error image and an error text inside a LinearLayout
 * root. inflate builds the tree from R.layout.dialog_board_error and optionally attaches it, then
 * bind wraps the found children in a binding, or throws if one is absent.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class DialogBoardErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextViewCustomRSU tvError;

  /**
   * Private so that instances come only from bind, which has already checked both children for
   * null.
   */
  private DialogBoardErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageError,
      @NonNull TextViewCustomRSU tvError) {
    this.rootView = rootView;
    this.imageError = imageError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoardErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoardErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is always the layout root
    // itself, which bind expects.
    View root = inflater.inflate(R.layout.dialog_board_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoardErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // imageError is looked up first, so if both children are missing only its name appears in
      // the error.
      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustomRSU tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new DialogBoardErrorBinding((LinearLayout) rootView, imageError, tvError);
    }
    // id names the lookup that broke out of the block, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
