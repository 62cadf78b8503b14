/*
 * Binds the dialog_image_2action layout: a LinearLayout root with a cancel and an ok button, an
 * error image, a title and a description. The two inflate overloads and bind form one path.
 * inflate creates the views, and bind checks the five children by id before calling the private
 * constructor. A binding returned from either path holds non-null references for all five children
 * and the root.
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

public final class DialogImage2actionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonOk;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextViewCustomRSU textDescription;

  @NonNull
  public final TextViewCustomRSU textTitle;

  private DialogImage2actionBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ButtonCustomRSU buttonOk,
      @NonNull ImageView imageError, @NonNull TextViewCustomRSU textDescription,
      @NonNull TextViewCustomRSU textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.imageError = imageError;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImage2actionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a parent, so layout params that need a parent are
    // ignored at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImage2actionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the call returns the dialog root for bind. The optional
    // addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_2action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImage2actionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first failed lookup ends the checks. If only textDescription is absent, the break
      // happens with id equal to R.id.textDescription, and textTitle is skipped.
      id = R.id.buttonCancel;
      ButtonCustomRSU buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      ButtonCustomRSU buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextViewCustomRSU textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextViewCustomRSU textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogImage2actionBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          imageError, textDescription, textTitle);
    }
    // id always holds the id whose lookup returned null, and its resource name is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
