/*
 * Binds the post-booking rating dialog layout, rooted at a LinearLayout, to cancel and confirm
 * buttons, a comment input, an ImageViewBorder, a button row, a RatingBar and a description text
 * view. inflate creates the tree and passes its root to bind. bind resolves the seven ids in a
 * fixed order and builds the holder only when every one is found. Apart from imgLogoShop in place
 * of imageQq, the view set matches DialogRatingBinding's.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogRatingAfterBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonConfirm;

  @NonNull
  public final EditTextCustomRSU edtComment;

  /**
   * ImageViewBorder is the app's own view class. The layout must declare that exact type for
   * imgLogoShop, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final ImageViewBorder imgLogoShop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextViewCustomRSU tvDesc;

  private DialogRatingAfterBookBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ButtonCustomRSU buttonConfirm,
      @NonNull EditTextCustomRSU edtComment, @NonNull ImageViewBorder imgLogoShop,
      @NonNull LinearLayout layoutButton, @NonNull RatingBar ratingBar,
      @NonNull TextViewCustomRSU tvDesc) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.edtComment = edtComment;
    this.imgLogoShop = imgLogoShop;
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
  public static DialogRatingAfterBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingAfterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, not the parent. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_rating_after_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingAfterBookBinding bind(@NonNull View rootView) {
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

      // edt_comment uses an underscore id while buttonCancel and layoutButton use camelCase. Each
      // field maps to its id exactly as spelled in the layout.
      id = R.id.edt_comment;
      EditTextCustomRSU edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgLogoShop;
      ImageViewBorder imgLogoShop = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoShop == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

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

      // This is reached only after all seven lookups succeed. The cast requires a LinearLayout
      // layout root.
      return new DialogRatingAfterBookBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          edtComment, imgLogoShop, layoutButton, ratingBar, tvDesc);
    }
    // For example, with ratingBar absent, id holds R.id.ratingBar, the message ends with
    // id/ratingBar, and tv_desc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
