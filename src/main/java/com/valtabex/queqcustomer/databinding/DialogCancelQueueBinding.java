/*
 * Binds the cancel-queue dialog layout under a LinearLayout root. It exposes two buttons, an
 * EditTextCustomRSU, an image, two LinearLayout sections, a RadioGroup and a text view. inflate
 * builds the tree from R.layout.dialog_cancel_queue, and bind resolves the eight children in
 * declaration order before the private constructor stores them. The sections and the radio group
 * are plain view references; nothing here changes their visibility or state. A layout that drops
 * any of these IDs makes bind throw rather than return a partial binding.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogCancelQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonConfirm;

  @NonNull
  public final EditTextCustomRSU editInput;

  @NonNull
  public final ImageView imageQq;

  /**
   * layoutNoReason and layoutReason are both required; bind fails if either is missing, even when
   * a caller uses only one.
   */
  @NonNull
  public final LinearLayout layoutNoReason;

  @NonNull
  public final LinearLayout layoutReason;

  /**
   * Only the RadioGroup itself is bound, not its individual radio buttons, so choices are read
   * through the group.
   */
  @NonNull
  public final RadioGroup radioGroupReason;

  @NonNull
  public final TextViewCustomRSU tvText;

  /**
   * Only bind reaches this constructor, so all eight fields are non-null once an instance exists.
   */
  private DialogCancelQueueBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ButtonCustomRSU buttonConfirm,
      @NonNull EditTextCustomRSU editInput, @NonNull ImageView imageQq,
      @NonNull LinearLayout layoutNoReason, @NonNull LinearLayout layoutReason,
      @NonNull RadioGroup radioGroupReason, @NonNull TextViewCustomRSU tvText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.editInput = editInput;
    this.imageQq = imageQq;
    this.layoutNoReason = layoutNoReason;
    this.layoutReason = layoutReason;
    this.radioGroupReason = radioGroupReason;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached view with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching so that the returned view is the layout root, which bind
    // casts below.
    View root = inflater.inflate(R.layout.dialog_cancel_queue, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelQueueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // buttonCancel is checked first; when several IDs are missing, only the earliest in this
      // sequence is reported.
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

      id = R.id.editInput;
      EditTextCustomRSU editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      // The resource name is image_qq while the field is imageQq; an error message uses the
      // resource name.
      id = R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.layoutNoReason;
      LinearLayout layoutNoReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoReason == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.radioGroupReason;
      RadioGroup radioGroupReason = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReason == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextViewCustomRSU tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new DialogCancelQueueBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          editInput, imageQq, layoutNoReason, layoutReason, radioGroupReason, tvText);
    }
    // id holds the failed lookup; for example, a missing radioGroupReason produces a message
    // ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
