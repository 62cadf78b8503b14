/*
 * Holds typed references to the views of the dialog_guest_register layout: a LinearLayout root,
 * three custom buttons, an image, a button row and a text view. Callers either inflate the layout
 * with one of the two inflate methods or pass an already inflated root to bind. Both paths end in
 * bind, which finds every required child and builds the instance through the private constructor.
 * Every field is final and set once, so one binding always points at one fixed view tree.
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

public final class DialogGuestRegisterBinding implements ViewBinding {
  /**
   * Kept private, so callers reach it only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonConfirm;

  @NonNull
  public final ButtonCustomRSU buttonOk;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextViewCustomRSU tvText;

  private DialogGuestRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ButtonCustomRSU buttonConfirm,
      @NonNull ButtonCustomRSU buttonOk, @NonNull ImageView imageQq,
      @NonNull LinearLayout layoutButton, @NonNull TextViewCustomRSU tvText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonOk = buttonOk;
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
  public static DialogGuestRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so layout params that need a parent are
    // dropped and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent instead of
    // the layout root and bind would search the wrong tree. Attaching is done by hand below, so
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_guest_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first view not found. For example, if
      // buttonCancel is found but buttonConfirm is not, id still holds R.id.buttonConfirm at the
      // break, and the error names that view.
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

      id = R.id.buttonOk;
      ButtonCustomRSU buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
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

      id = R.id.tv_text;
      TextViewCustomRSU tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new DialogGuestRegisterBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          buttonOk, imageQq, layoutButton, tvText);
    }
    // Reached only through a break, so id is the first required id that was not found, turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
