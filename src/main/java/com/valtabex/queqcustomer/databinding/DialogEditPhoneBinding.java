/*
 * Binds the dialog_edit_phone layout: a root LinearLayout holding a select button, email and phone
 * edit fields, an error image and a title text. inflate builds the tree and always ends in bind,
 * which resolves the five children in declaration order. It builds the object only when none of
 * them is missing. A missing child stops the lookup at once and throws with that child's resource
 * name, so later views are never searched. After construction the public fields are fixed
 * references into that single tree.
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

public final class DialogEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonSelect;

  @NonNull
  public final EditTextCustomRSU editEmail;

  @NonNull
  public final EditTextCustomRSU editPhone;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextViewCustomRSU textTitle;

  /**
   * Only bind calls this, after confirming that no view argument is null.
   */
  private DialogEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonSelect, @NonNull EditTextCustomRSU editEmail,
      @NonNull EditTextCustomRSU editPhone, @NonNull ImageView imageError,
      @NonNull TextViewCustomRSU textTitle) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.editEmail = editEmail;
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
  public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the attach decision rests only on
    // attachToParent. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonSelect;
      ButtonCustomRSU buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditTextCustomRSU editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      // editEmail and editPhone share a type, so only their ids keep the two fields apart.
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

      return new DialogEditPhoneBinding((LinearLayout) rootView, buttonSelect, editEmail, editPhone,
          imageError, textTitle);
    }
    // For example, with imageError absent, id holds R.id.imageError and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
