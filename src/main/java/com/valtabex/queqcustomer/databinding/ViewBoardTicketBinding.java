/*
 * Inflates or wraps the view_board_ticket layout and holds typed references to nine of its
 * children: a logo image, four layout containers and four text views. Callers reach it through
 * either inflate overload, which both end in bind, or they call bind directly on a view already
 * inflated from the same layout. bind resolves every child by id, in a fixed order, before the
 * private constructor stores them. The binding keeps no state beyond these final references, so
 * one instance stays tied to one view tree.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ViewBoardTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewBorder imBoardLogo;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final RelativeLayout layoutQueue;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvTicketDate;

  @NonNull
  public final TextViewCustomRSU tvTicketTime;

  @NonNull
  public final TextViewCustomRSU tvTitleAmount;

  private ViewBoardTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imBoardLogo, @NonNull LinearLayout layoutImage,
      @NonNull LinearLayout layoutNumber, @NonNull RelativeLayout layoutQueue,
      @NonNull LinearLayout layoutStatus, @NonNull TextViewCustomRSU tvAmount,
      @NonNull TextViewCustomRSU tvTicketDate, @NonNull TextViewCustomRSU tvTicketTime,
      @NonNull TextViewCustomRSU tvTitleAmount) {
    this.rootView = rootView;
    this.imBoardLogo = imBoardLogo;
    this.layoutImage = layoutImage;
    this.layoutNumber = layoutNumber;
    this.layoutQueue = layoutQueue;
    this.layoutStatus = layoutStatus;
    this.tvAmount = tvAmount;
    this.tvTicketDate = tvTicketDate;
    this.tvTicketTime = tvTicketTime;
    this.tvTitleAmount = tvTitleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoardTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent there are no parent layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent. When attaching is requested, the root is added afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_board_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardTicketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the labeled block is
    // left with id still set to that value, so the error message can name it.
    int id;
    // Each child is looked up in declaration order and the first null ends the search. If
    // layoutQueue is absent, the logo, layoutImage and layoutNumber are found, the break leaves id
    // as R.id.layoutQueue, and the four later views are never searched.
    missingId: {
      id = R.id.imBoardLogo;
      ImageViewBorder imBoardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBoardLogo == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutNumber;
      LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumber == null) {
        break missingId;
      }

      id = R.id.layoutQueue;
      RelativeLayout layoutQueue = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueue == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTicketDate;
      TextViewCustomRSU tvTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDate == null) {
        break missingId;
      }

      id = R.id.tvTicketTime;
      TextViewCustomRSU tvTicketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTime == null) {
        break missingId;
      }

      id = R.id.tvTitleAmount;
      TextViewCustomRSU tvTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast assumes the given view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ViewBoardTicketBinding((LinearLayout) rootView, imBoardLogo, layoutImage,
          layoutNumber, layoutQueue, layoutStatus, tvAmount, tvTicketDate, tvTicketTime,
          tvTitleAmount);
    }
    // Turns the numeric id into its resource name so the exception text identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view is reported to the caller by throwing a
    // NullPointerException, not by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
