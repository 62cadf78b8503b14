/*
 * Binds the dialog_takeaway layout to its cancel button, alert image and alert text. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up the three children one
 * after another and returns a complete binding, or throws a NullPointerException naming the first
 * absent view.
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

public final class DialogTakeawayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final TextViewCustomRSU textAlert;

  private DialogTakeawayBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ImageView imageAlert,
      @NonNull TextViewCustomRSU textAlert) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.imageAlert = imageAlert;
    this.textAlert = textAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeawayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_takeaway, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeawayBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // With textAlert missing, buttonCancel and imageAlert are both found, the third lookup breaks
    // out, and the message names textAlert.
    missingId: {
      id = R.id.buttonCancel;
      ButtonCustomRSU buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.imageAlert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.textAlert;
      TextViewCustomRSU textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; other roots make this cast throw.
      return new DialogTakeawayBinding((LinearLayout) rootView, buttonCancel, imageAlert,
          textAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
