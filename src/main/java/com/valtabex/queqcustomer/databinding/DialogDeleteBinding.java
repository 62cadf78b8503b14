/*
 * Gives typed access to the dialog_delete layout, a LinearLayout root holding an image and a text
 * view. Both inflate methods route to bind. bind requires image_qq and tv_text beneath the root
 * and throws a NullPointerException naming whichever is missing first.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final TextViewCustomRSU tvText;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageQq,
      @NonNull TextViewCustomRSU tvText) {
    this.rootView = rootView;
    this.imageQq = imageQq;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root. A given parent
    // only supplies layout params, and addView needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // image_qq is checked first, so if both ids are absent the message names image_qq.
    missingId: {
      id = R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextViewCustomRSU tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogDeleteBinding((LinearLayout) rootView, imageQq, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
