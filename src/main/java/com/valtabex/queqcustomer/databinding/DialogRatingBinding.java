/*
 * Binds the rating dialog layout, rooted at a LinearLayout, to cancel and confirm buttons, a
 * comment input, an ImageView, a button row, a RatingBar and a description text view. inflate
 * builds the view tree and passes its root to bind. bind looks up the seven ids in a fixed order
 * and returns the holder only when all are present; otherwise it throws with the first missing
 * id's resource name.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonConfirm;

  @NonNull
  public final EditTextCustomRSU edtComment;

  /**
   * This shares the image_qq id with DialogParkbookingConfirmReservationBinding. Each bind
   * searches only under the rootView it is given, so the two lookups stay separate.
   */
  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextViewCustomRSU tvDesc;

  /**
   * Parameters are positional and both buttons share a type. buttonCancel and buttonConfirm must
   * be passed in this order, or they would silently swap.
   */
  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU buttonCancel,
      @NonNull ButtonCustomRSU buttonConfirm, @NonNull EditTextCustomRSU edtComment,
      @NonNull ImageView imageQq, @NonNull LinearLayout layoutButton,
      @NonNull RatingBar ratingBar, @NonNull TextViewCustomRSU tvDesc) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.edtComment = edtComment;
    this.imageQq = imageQq;
    this.layoutButton = layoutButton;
    this.ratingBar = ratingBar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root rather than the parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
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

      id = R.id.edt_comment;
      EditTextCustomRSU edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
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

      // ratingBar is checked sixth, after the ImageView and button row. If both image_qq and
      // ratingBar are missing, the exception names image_qq.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextViewCustomRSU tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          edtComment, imageQq, layoutButton, ratingBar, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
