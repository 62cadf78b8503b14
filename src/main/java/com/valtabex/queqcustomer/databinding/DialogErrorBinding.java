/*
 * Wraps dialog_error in a binding with its root LinearLayout, a cancel button, an image and a text
 * view. The inflate overloads produce the tree and call bind. bind finds the three children in
 * order and throws naming the first that cannot be found. The field names imageQq and tvText map
 * to the layout ids image_qq and tv_text.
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

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final TextViewCustomRSU tvText;

  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU buttonCancel,
      @NonNull ImageView imageQq, @NonNull TextViewCustomRSU tvText) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.imageQq = imageQq;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is attached only if attachToParent is true,
    // which also requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      ButtonCustomRSU buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The id keeps its underscore form while the variable is imageQq, so a rename in the layout
      // has to be matched here.
      id = R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextViewCustomRSU tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Returned only when all three lookups found a view. A root other than LinearLayout fails
      // this cast with ClassCastException.
      return new DialogErrorBinding((LinearLayout) rootView, buttonCancel, imageQq, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
