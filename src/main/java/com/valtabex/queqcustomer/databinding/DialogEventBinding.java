/*
 * Holds typed references for the dialog_event layout: a root LinearLayout with a close button, an
 * image and a description text. Creating the binding always goes through bind, either directly on
 * an existing tree or through inflate. bind resolves the three children one by one. It stops at
 * the first absent one with a NullPointerException that names its id. Otherwise it returns a
 * binding whose fields never change.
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

public final class DialogEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonClose;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextViewCustomRSU textDescription;

  /**
   * Private, and bind is the only caller, so all arguments are already known to be non-null.
   */
  private DialogEventBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU buttonClose,
      @NonNull ImageView imageError, @NonNull TextViewCustomRSU textDescription) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageError = imageError;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation so that it happens only through addView below, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ButtonCustomRSU buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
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

      return new DialogEventBinding((LinearLayout) rootView, buttonClose, imageError,
          textDescription);
    }
    // If buttonClose and imageError were found but textDescription was not, id is
    // R.id.textDescription and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
