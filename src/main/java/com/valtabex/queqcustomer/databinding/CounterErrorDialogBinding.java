/*
 * Binds the counter error dialog layout to typed fields. inflate builds the view tree from
 * R.layout.counter_error_dialog, and bind then resolves the close button, the icon and three text
 * views below the root. The private constructor stores them once, together with the root. Callers
 * read the public fields and pass getRoot to whatever displays the view. All references are final,
 * so each binding stays tied to exactly one inflated tree.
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

public final class CounterErrorDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewCustomRSU tvMessage;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final TextViewCustomRSU tvWarning;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a built
   * binding is null.
   */
  private CounterErrorDialogBinding(@NonNull FrameLayout rootView, @NonNull ButtonCustomRSU btnClose,
      @NonNull ImageView ivIcon, @NonNull TextViewCustomRSU tvMessage,
      @NonNull TextViewCustomRSU tvTitle, @NonNull TextViewCustomRSU tvWarning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static CounterErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true lets the inflater use parent to build layout
    // params, while the addView below does the attaching. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.counter_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterErrorDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnClose;
      ButtonCustomRSU btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new CounterErrorDialogBinding((FrameLayout) rootView, btnClose, ivIcon, tvMessage,
          tvTitle, tvWarning);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // if tvTitle is absent, id is R.id.tvTitle and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
