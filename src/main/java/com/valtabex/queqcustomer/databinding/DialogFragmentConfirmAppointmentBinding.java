/*
 * Binds the dialog_fragment_confirm_appointment layout, whose root is an EmptyView rather than a
 * LinearLayout. Besides the root, it holds two buttons, a CardView, an icon and three text views,
 * and it exposes the root a second time as emptyView. The inflate overloads create the tree and
 * end in bind, which finds the children in order and throws naming the first one missing. The root
 * cast sits in the middle of the lookups. So a root of the wrong type fails with
 * ClassCastException before the later children are checked.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.santalu.emptyview.EmptyView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogFragmentConfirmAppointmentBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final ButtonCustomRSU btnClose;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewCustomRSU tvMessage;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final TextViewCustomRSU tvWarning;

  private DialogFragmentConfirmAppointmentBinding(@NonNull EmptyView rootView,
      @NonNull ButtonCustomRSU btnClose, @NonNull ButtonCustomRSU btnConfirm,
      @NonNull CardView cardView, @NonNull EmptyView emptyView, @NonNull ImageView ivIcon,
      @NonNull TextViewCustomRSU tvMessage, @NonNull TextViewCustomRSU tvTitle,
      @NonNull TextViewCustomRSU tvWarning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attachment happens only below. There, a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // emptyView is the root itself, so it is cast rather than searched for among the children. A
      // root of another type throws ClassCastException here, after btnClose, btnConfirm and
      // cardView were already found.
      EmptyView emptyView = (EmptyView) rootView;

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

      return new DialogFragmentConfirmAppointmentBinding((EmptyView) rootView, btnClose, btnConfirm,
          cardView, emptyView, ivIcon, tvMessage, tvTitle, tvWarning);
    }
    // For example, if btnClose, btnConfirm and cardView are found but ivIcon is not, id is
    // R.id.ivIcon and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
