/*
 * Binds the dialog_hospital_cancel_queue layout, whose root is a FrameLayout holding a close and a
 * confirm button, an icon and three text views for title, message and warning. inflate builds the
 * view tree and passes its root to bind. bind checks the six children in a fixed order and returns
 * a binding only when all of them exist; otherwise it throws with the name of the first one
 * missing. Callers then reach the views through the public final fields and the root through
 * getRoot.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogHospitalCancelQueueBinding implements ViewBinding {
  /**
   * Unlike most of these bindings, the root is a FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnClose;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewCustomRSU tvMessage;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final TextViewCustomRSU tvWarning;

  private DialogHospitalCancelQueueBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonCustomRSU btnClose, @NonNull ButtonCustomRSU btnConfirm,
      @NonNull ImageView ivIcon, @NonNull TextViewCustomRSU tvMessage,
      @NonNull TextViewCustomRSU tvTitle, @NonNull TextViewCustomRSU tvWarning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHospitalCancelQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and unattached, so XML layout params that need a parent have
    // no effect until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHospitalCancelQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the FrameLayout root, which bind
    // expects. Attaching happens afterwards only on request, and it needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_hospital_cancel_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHospitalCancelQueueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order matters for the error: with btnClose, btnConfirm and ivIcon present but tvMessage
      // absent, id is R.id.tvMessage when the block is left, so tvTitle and tvWarning are never
      // checked.
      id = R.id.btnClose;
      ButtonCustomRSU btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ButtonCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewCustomRSU tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextViewCustomRSU tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Needs the root to be a FrameLayout; a LinearLayout or any other root throws
      // ClassCastException.
      return new DialogHospitalCancelQueueBinding((FrameLayout) rootView, btnClose, btnConfirm,
          ivIcon, tvMessage, tvTitle, tvWarning);
    }
    // Every path to this line is a break, so id names the missing child in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
