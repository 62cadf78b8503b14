/*
 * Binds the PIN dialog layout, rooted at a LinearLayout, to a close image, a confirm button, six
 * EditTextCustomRSU inputs, a mascot image, a PIN box row and six text views. inflate creates the
 * tree and hands the root to bind. bind resolves all sixteen child ids in declaration order and
 * only then calls the private constructor, so a holder never carries a null view.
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

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name this is typed as ImageView, so callers get ImageView methods, not button
   * ones.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ButtonCustomRSU btnConfirmOtp;

  /**
   * etPin1 through etPin6 are six separate fields, not an array. Code that walks the PIN inputs
   * has to name each one, and this field set must match the ids present in the layout.
   */
  @NonNull
  public final EditTextCustomRSU etPin1;

  @NonNull
  public final EditTextCustomRSU etPin2;

  @NonNull
  public final EditTextCustomRSU etPin3;

  @NonNull
  public final EditTextCustomRSU etPin4;

  @NonNull
  public final EditTextCustomRSU etPin5;

  @NonNull
  public final EditTextCustomRSU etPin6;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final LinearLayout layoutPinBoxes;

  @NonNull
  public final TextViewCustomRSU tvEmail;

  @NonNull
  public final TextViewCustomRSU tvError;

  @NonNull
  public final TextViewCustomRSU tvResendOtp;

  @NonNull
  public final TextViewCustomRSU tvSubtitle1;

  @NonNull
  public final TextViewCustomRSU tvSubtitle2;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  /**
   * Arguments are positional, and several share a type: six EditTextCustomRSU and six
   * TextViewCustomRSU. A swapped pair between this list and bind's final call would still compile
   * but would bind the wrong view.
   */
  private DialogPinBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ButtonCustomRSU btnConfirmOtp, @NonNull EditTextCustomRSU etPin1,
      @NonNull EditTextCustomRSU etPin2, @NonNull EditTextCustomRSU etPin3,
      @NonNull EditTextCustomRSU etPin4, @NonNull EditTextCustomRSU etPin5,
      @NonNull EditTextCustomRSU etPin6, @NonNull ImageView ivMascot,
      @NonNull LinearLayout layoutPinBoxes, @NonNull TextViewCustomRSU tvEmail,
      @NonNull TextViewCustomRSU tvError, @NonNull TextViewCustomRSU tvResendOtp,
      @NonNull TextViewCustomRSU tvSubtitle1, @NonNull TextViewCustomRSU tvSubtitle2,
      @NonNull TextViewCustomRSU tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmOtp = btnConfirmOtp;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
    this.etPin5 = etPin5;
    this.etPin6 = etPin6;
    this.ivMascot = ivMascot;
    this.layoutPinBoxes = layoutPinBoxes;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvResendOtp = tvResendOtp;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload uses a null parent and false, so the root is inflated without
    // parent layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent, which is what bind must
    // receive. When attachToParent is true, the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirmOtp;
      ButtonCustomRSU btnConfirmOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOtp == null) {
        break missingId;
      }

      // Each PIN input is looked up separately. If etPin3 is missing, the block exits with id
      // equal to R.id.etPin3 even though etPin1 and etPin2 were found, and those found views are
      // discarded.
      id = R.id.etPin1;
      EditTextCustomRSU etPin1 = ViewBindings.findChildViewById(rootView, id);
      if (etPin1 == null) {
        break missingId;
      }

      id = R.id.etPin2;
      EditTextCustomRSU etPin2 = ViewBindings.findChildViewById(rootView, id);
      if (etPin2 == null) {
        break missingId;
      }

      id = R.id.etPin3;
      EditTextCustomRSU etPin3 = ViewBindings.findChildViewById(rootView, id);
      if (etPin3 == null) {
        break missingId;
      }

      id = R.id.etPin4;
      EditTextCustomRSU etPin4 = ViewBindings.findChildViewById(rootView, id);
      if (etPin4 == null) {
        break missingId;
      }

      id = R.id.etPin5;
      EditTextCustomRSU etPin5 = ViewBindings.findChildViewById(rootView, id);
      if (etPin5 == null) {
        break missingId;
      }

      id = R.id.etPin6;
      EditTextCustomRSU etPin6 = ViewBindings.findChildViewById(rootView, id);
      if (etPin6 == null) {
        break missingId;
      }

      id = R.id.ivMascot;
      ImageView ivMascot = ViewBindings.findChildViewById(rootView, id);
      if (ivMascot == null) {
        break missingId;
      }

      id = R.id.layoutPinBoxes;
      LinearLayout layoutPinBoxes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPinBoxes == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewCustomRSU tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustomRSU tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextViewCustomRSU tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextViewCustomRSU tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextViewCustomRSU tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null. The cast requires the
      // layout root to be a LinearLayout.
      return new DialogPinBinding((LinearLayout) rootView, btnClose, btnConfirmOtp, etPin1, etPin2,
          etPin3, etPin4, etPin5, etPin6, ivMascot, layoutPinBoxes, tvEmail, tvError, tvResendOtp,
          tvSubtitle1, tvSubtitle2, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message names the
    // view. For example, the message ends in id/tvResendOtp when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
