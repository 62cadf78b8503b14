/*
 * Binds the parking-booking confirmation dialog layout, rooted at a LinearLayout, to typed
 * references for its two buttons, an image, a button row and a text view. The one-argument inflate
 * delegates to the three-argument one. That method inflates without attaching, optionally adds the
 * root to the parent, then passes the root to bind. bind resolves every required id in a fixed
 * order, then either builds the holder or throws with the name of the first id not found.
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

public final class DialogParkbookingConfirmReservationBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * layout whose root is any other type fails there with ClassCastException.
   */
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
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private DialogParkbookingConfirmReservationBinding(@NonNull LinearLayout rootView,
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
  public static DialogParkbookingConfirmReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkbookingConfirmReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, and bind
    // needs that root; the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_parkbooking_confirm_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkbookingConfirmReservationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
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

      return new DialogParkbookingConfirmReservationBinding((LinearLayout) rootView, buttonCancel,
          buttonConfirm, imageQq, layoutButton, tvText);
    }
    // For example, if tvText is absent, id still holds R.id.tvText and the message ends with its
    // full resource name, in the package:id/tvText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
