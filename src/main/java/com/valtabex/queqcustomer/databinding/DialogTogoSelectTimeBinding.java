/*
 * Binds the dialog_togo_select_time layout and holds its cancel and confirm buttons, the
 * recyclerViewShipping list and the tvMessage text view. inflate creates the tree, can add it to a
 * parent, and passes the root to bind. bind checks all four children in order and returns a
 * binding only when every one is found; any absence ends in a NullPointerException naming the
 * first missing id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogTogoSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonConfirm;

  @NonNull
  public final RecyclerView recyclerViewShipping;

  @NonNull
  public final TextViewCustomRSU tvMessage;

  private DialogTogoSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ButtonCustomRSU buttonConfirm,
      @NonNull RecyclerView recyclerViewShipping, @NonNull TextViewCustomRSU tvMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.recyclerViewShipping = recyclerViewShipping;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTogoSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTogoSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching. The
    // addView below then attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_togo_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTogoSelectTimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is buttonCancel, buttonConfirm, recyclerViewShipping, tvMessage. For example, with
    // only recyclerViewShipping absent, the first two are found, the third lookup breaks out, and
    // tvMessage is never searched.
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

      id = R.id.recyclerViewShipping;
      RecyclerView recyclerViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShipping == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewCustomRSU tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new DialogTogoSelectTimeBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          recyclerViewShipping, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
