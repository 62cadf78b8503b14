/*
 * Holds typed references to the root LinearLayout and the five child views of the
 * dialog_delivery_checkout_order layout. Both inflate overloads build the view tree and pass it to
 * bind, which can also wrap a tree inflated elsewhere. bind looks the children up in a fixed order
 * and creates an instance only when all of them are present. If any is missing, it throws and
 * names the first one it could not find. The references are final, so each binding stays tied to
 * the one tree it was built from.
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

public final class DialogDeliveryCheckoutOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonConfirm;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextViewCustomRSU textAlert;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogDeliveryCheckoutOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ButtonCustomRSU buttonConfirm,
      @NonNull ImageView imageAlert, @NonNull LinearLayout layoutButton,
      @NonNull TextViewCustomRSU textAlert) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.imageAlert = imageAlert;
    this.layoutButton = layoutButton;
    this.textAlert = textAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryCheckoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryCheckoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below only when asked
    // for. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delivery_checkout_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryCheckoutOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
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

      id = R.id.imageAlert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.textAlert;
      TextViewCustomRSU textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new DialogDeliveryCheckoutOrderBinding((LinearLayout) rootView, buttonCancel,
          buttonConfirm, imageAlert, layoutButton, textAlert);
    }
    // id still holds the lookup that failed: if buttonCancel is found but buttonConfirm is not,
    // the message ends with the resource name of R.id.buttonConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
