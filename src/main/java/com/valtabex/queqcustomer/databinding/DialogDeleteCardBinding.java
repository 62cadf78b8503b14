/*
 * Gives typed access to the dialog_delete_card layout: a LinearLayout root with two
 * ButtonCustomRSU buttons, an image, a button container and a text view. Inflation always ends in
 * bind, which finds the five required children by id in a fixed order. It builds the binding only
 * if all are present and otherwise raises a NullPointerException with the first missing id's name.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogDeleteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonConfirm;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextViewCustomRSU tvText;

  /**
   * Reached only through bind, so all five public fields are non-null.
   */
  private DialogDeleteCardBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ButtonCustomRSU buttonConfirm,
      @NonNull ImageView imageQq, @NonNull LinearLayout layoutButton,
      @NonNull TextViewCustomRSU tvText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.imageQq = imageQq;
    this.layoutButton = layoutButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's root for bind. Attaching
    // happens below only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id. If buttonConfirm is missing, the block exits there with id set to
    // R.id.buttonConfirm, and image_qq, layoutButton and tvText are never searched.
    missingId: {
      id = R.id.buttonCancel;
      ButtonCustomRSU buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      ButtonCustomRSU buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextViewCustomRSU tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogDeleteCardBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          imageQq, layoutButton, tvText);
    }
    // The numeric id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
