/*
 * Binds the dialog_salon layout and exposes its cancel button, image and text view as final
 * fields. inflate can add the root to a parent before handing it to bind. bind resolves the three
 * children in a fixed order and fails fast, with the missing id's resource name, if any is absent.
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

public final class DialogSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancelSalon;

  @NonNull
  public final ImageView imageAlertSalon;

  @NonNull
  public final TextViewCustomRSU textAlertSalon;

  private DialogSalonBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancelSalon, @NonNull ImageView imageAlertSalon,
      @NonNull TextViewCustomRSU textAlertSalon) {
    this.rootView = rootView;
    this.buttonCancelSalon = buttonCancelSalon;
    this.imageAlertSalon = imageAlertSalon;
    this.textAlertSalon = textAlertSalon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Adding it
    // happens below, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalonBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks buttonCancelSalon, then imageAlertSalon, then textAlertSalon. A null at any step
    // skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.buttonCancelSalon;
      ButtonCustomRSU buttonCancelSalon = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSalon == null) {
        break missingId;
      }

      id = R.id.imageAlertSalon;
      ImageView imageAlertSalon = ViewBindings.findChildViewById(rootView, id);
      if (imageAlertSalon == null) {
        break missingId;
      }

      id = R.id.textAlertSalon;
      TextViewCustomRSU textAlertSalon = ViewBindings.findChildViewById(rootView, id);
      if (textAlertSalon == null) {
        break missingId;
      }

      return new DialogSalonBinding((LinearLayout) rootView, buttonCancelSalon, imageAlertSalon,
          textAlertSalon);
    }
    // Reached only through a break, with id holding the view that was not found. The message
    // carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
