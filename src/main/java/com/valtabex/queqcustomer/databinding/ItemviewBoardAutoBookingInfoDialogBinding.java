/*
 * Holds typed references into the itemview_board_auto_booking_info_dialog layout: its FrameLayout
 * root, an ImageView imageHeader and two TextViewCustomRSU children, textHeader and tvShowDialog.
 * The inflate overloads inflate the layout and hand the root to bind. bind finds the three
 * children in a fixed order and passes them to the private constructor, so every instance has all
 * three non-null.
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

import service.library.widget.TextViewCustomRSU;

public final class ItemviewBoardAutoBookingInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextViewCustomRSU textHeader;

  @NonNull
  public final TextViewCustomRSU tvShowDialog;

  private ItemviewBoardAutoBookingInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageHeader, @NonNull TextViewCustomRSU textHeader,
      @NonNull TextViewCustomRSU tvShowDialog) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.textHeader = textHeader;
    this.tvShowDialog = tvShowDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardAutoBookingInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardAutoBookingInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.itemview_board_auto_booking_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardAutoBookingInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the first missing child.
      // For example, with imageHeader and textHeader found but tvShowDialog absent, the message
      // ends with the full package:id/tvShowDialog resource name.
      id = R.id.textHeader;
      TextViewCustomRSU textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.tvShowDialog;
      TextViewCustomRSU tvShowDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDialog == null) {
        break missingId;
      }

      return new ItemviewBoardAutoBookingInfoDialogBinding((FrameLayout) rootView, imageHeader,
          textHeader, tvShowDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
