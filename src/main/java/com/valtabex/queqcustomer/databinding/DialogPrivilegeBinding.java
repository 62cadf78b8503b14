/*
 * Binds the privilege dialog layout, rooted at a RelativeLayout, to cancel and confirm buttons,
 * two LinearLayout containers and a text view. inflate produces the root and hands it to bind.
 * bind checks five ids in order and returns a holder only if all are present; otherwise it throws
 * with the name of the first absent id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogPrivilegeBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, unlike the LinearLayout roots of the other dialog
   * bindings here. bind's cast enforces that the layout root has this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnCancel;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  @NonNull
  public final LinearLayout dialogBody;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final TextViewCustomRSU tvText;

  private DialogPrivilegeBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btnCancel, @NonNull ButtonCustomRSU btnConfirm,
      @NonNull LinearLayout dialogBody, @NonNull LinearLayout linearBtn,
      @NonNull TextViewCustomRSU tvText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogBody = dialogBody;
    this.linearBtn = linearBtn;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Ids in this layout use underscores (btn_cancel) while the fields are camelCase
      // (btnCancel). Renaming a layout id changes the R.id constant used here.
      id = R.id.btn_cancel;
      ButtonCustomRSU btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ButtonCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_body;
      LinearLayout dialogBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogBody == null) {
        break missingId;
      }

      id = R.id.linear_btn;
      LinearLayout linearBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextViewCustomRSU tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogPrivilegeBinding((RelativeLayout) rootView, btnCancel, btnConfirm, dialogBody,
          linearBtn, tvText);
    }
    // For example, if linear_btn is absent after btn_cancel, btn_confirm and dialog_body were
    // found, id still equals R.id.linear_btn and the message ends with id/linear_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
