/*
 * Binds the dialog_inside_input_contact layout: a LinearLayout root with a select button, name and
 * phone inputs, an error image and a title. Both inflate overloads pass the new root to bind. bind
 * resolves the five children one after another and builds the binding only when all are present.
 * After that the fields give direct, already typed access to the views, and getRoot returns the
 * container.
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

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogInsideInputContactBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonSelect;

  @NonNull
  public final EditTextCustomRSU editName;

  @NonNull
  public final EditTextCustomRSU editPhone;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextViewCustomRSU textTitle;

  private DialogInsideInputContactBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonSelect, @NonNull EditTextCustomRSU editName,
      @NonNull EditTextCustomRSU editPhone, @NonNull ImageView imageError,
      @NonNull TextViewCustomRSU textTitle) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imageError = imageError;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsideInputContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The dialog is inflated with no parent and left unattached; layout params that need a parent
    // are skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsideInputContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the dialog root for bind. When attachToParent is
    // true, parent has to be non-null for addView to work.
    View root = inflater.inflate(R.layout.dialog_inside_input_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsideInputContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Stops at the first missing view: if editPhone is missing after buttonSelect and editName
      // are found, id stays R.id.editPhone and the rest are not checked.
      id = R.id.buttonSelect;
      ButtonCustomRSU buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.editName;
      EditTextCustomRSU editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditTextCustomRSU editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextViewCustomRSU textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new DialogInsideInputContactBinding((LinearLayout) rootView, buttonSelect, editName,
          editPhone, imageError, textTitle);
    }
    // The break always leaves id set to the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
