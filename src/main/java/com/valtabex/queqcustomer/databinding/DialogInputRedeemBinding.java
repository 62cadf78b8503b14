/*
 * Binds the dialog_input_redeem layout: a LinearLayout root holding a cancel and a confirm button,
 * an image button for clearing the code, a text input and a text view for the incorrect-code
 * message. inflate produces the view tree and bind resolves each of the five children by id. bind
 * either returns a binding with every reference set or throws a NullPointerException naming the
 * first child it could not find. The input and the clear button come from different widget types
 * than the text and buttons, so each field keeps the exact type its lookup returns.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogInputRedeemBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ImageButton buttonClearCode;

  @NonNull
  public final ButtonCustomRSU buttonConfirm;

  @NonNull
  public final EditTextCustomRSU editInput;

  @NonNull
  public final TextViewCustomRSU textInCorrect;

  private DialogInputRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ImageButton buttonClearCode,
      @NonNull ButtonCustomRSU buttonConfirm, @NonNull EditTextCustomRSU editInput,
      @NonNull TextViewCustomRSU textInCorrect) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonClearCode = buttonClearCode;
    this.buttonConfirm = buttonConfirm;
    this.editInput = editInput;
    this.textInCorrect = textInCorrect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent and not attached, so layout params that depend on a
    // parent are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind searches. The manual
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The first null result ends the search. For example, if buttonCancel and buttonClearCode
      // resolve but buttonConfirm does not, id is R.id.buttonConfirm at the break, and editInput
      // and textInCorrect are not looked up.
      id = R.id.buttonCancel;
      ButtonCustomRSU buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonClearCode;
      ImageButton buttonClearCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearCode == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      ButtonCustomRSU buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editInput;
      EditTextCustomRSU editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.textInCorrect;
      TextViewCustomRSU textInCorrect = ViewBindings.findChildViewById(rootView, id);
      if (textInCorrect == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException.
      return new DialogInputRedeemBinding((LinearLayout) rootView, buttonCancel, buttonClearCode,
          buttonConfirm, editInput, textInCorrect);
    }
    // Only breaks reach here, so id is always the missing child's id, reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
