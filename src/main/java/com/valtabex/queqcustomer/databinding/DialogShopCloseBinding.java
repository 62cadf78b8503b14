/*
 * Binds the dialog_shop_close layout and holds its close button, image and description text as
 * final fields. inflate creates the tree and can add it to a parent before calling bind. bind
 * checks the three children in order and builds the binding only when all are present; otherwise
 * it throws with the resource name of the first one missing.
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

public final class DialogShopCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonClose;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextViewCustomRSU textDescription;

  private DialogShopCloseBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonClose, @NonNull ImageView imageError,
      @NonNull TextViewCustomRSU textDescription) {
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
  public static DialogShopCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving the root no container layout params and leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so the value
    // passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.dialog_shop_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCloseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is buttonClose, imageError, textDescription. For example, if imageError alone is
    // absent, buttonClose is found, and id holds imageError when the break happens.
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

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogShopCloseBinding((LinearLayout) rootView, buttonClose, imageError,
          textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
