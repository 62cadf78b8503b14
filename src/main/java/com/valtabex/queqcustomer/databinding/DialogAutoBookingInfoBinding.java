/*
 * Binds the auto-booking info dialog layout, rooted in a LinearLayout, holding two images, three
 * text views and a close button. inflate builds the tree from R.layout.dialog_auto_booking_info,
 * and bind resolves the six children in a fixed order and hands them to the private constructor.
 * If any of them is missing, binding stops with a NullPointerException naming the first absent ID.
 * The layout and this class must therefore keep the same IDs.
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

public final class DialogAutoBookingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonClose;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextViewCustomRSU textDescription;

  @NonNull
  public final TextViewCustomRSU textHeader;

  @NonNull
  public final TextViewCustomRSU textRemark;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogAutoBookingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonClose, @NonNull ImageView imageCenter,
      @NonNull ImageView imageHeader, @NonNull TextViewCustomRSU textDescription,
      @NonNull TextViewCustomRSU textHeader, @NonNull TextViewCustomRSU textRemark) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageCenter = imageCenter;
    this.imageHeader = imageHeader;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
    this.textRemark = textRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached view with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching, so parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_auto_booking_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoBookingInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: buttonClose is
      // checked first and textRemark last.
      id = R.id.buttonClose;
      ButtonCustomRSU buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageCenter;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextViewCustomRSU textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextViewCustomRSU textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textRemark;
      TextViewCustomRSU textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new DialogAutoBookingInfoBinding((LinearLayout) rootView, buttonClose, imageCenter,
          imageHeader, textDescription, textHeader, textRemark);
    }
    // id still holds the value set just before the failed break. For example, a layout without
    // textHeader yields the resource name for R.id.textHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
