/*
 * Binds the views of the dialog_hospital layout under a LinearLayout root: a confirm and a cancel
 * button, an alert image and two text views. Both inflate methods hand the inflated root to bind,
 * which finds each child by id and either returns a filled binding or throws naming the first view
 * it could not find. The references are final, so a binding never switches to another view tree.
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

public final class DialogHospitalBinding implements ViewBinding {
  /**
   * Private, so the root is exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final TextViewCustomRSU textAlert;

  @NonNull
  public final TextViewCustomRSU textTitle;

  private DialogHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnConfirm, @NonNull ButtonCustomRSU buttonCancel,
      @NonNull ImageView imageAlert, @NonNull TextViewCustomRSU textAlert,
      @NonNull TextViewCustomRSU textTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.buttonCancel = buttonCancel;
    this.imageAlert = imageAlert;
    this.textAlert = textAlert;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog view is built unattached, and any layout params that depend on a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the dialog root rather than the parent, which
    // bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHospitalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks stop at the first gap: if btnConfirm and buttonCancel exist but imageAlert does
      // not, the break leaves id at R.id.imageAlert, and later views are not looked up.
      id = R.id.btnConfirm;
      ButtonCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.textTitle;
      TextViewCustomRSU textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogHospitalBinding((LinearLayout) rootView, btnConfirm, buttonCancel,
          imageAlert, textAlert, textTitle);
    }
    // Only a break leads here, so id is the missing view's id and its resource name goes into the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
