/*
 * Holds typed references to the twelve child views of the item_reserve_meeting_my_queue layout
 * plus its LinearLayout root. Callers obtain an instance either by inflating through one of the
 * two inflate overloads, which both finish in bind, or by calling bind on a view they already
 * have. bind resolves every child by id and constructs the object only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ItemReserveMeetingMyQueueBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned by getRoot. A root of another type
   * fails with a ClassCastException, but only after all twelve children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewBorder imBoardLogo;

  @NonNull
  public final ImageView ivStatusQueue;

  @NonNull
  public final LinearLayout layoutConfirmQ;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final RelativeLayout layoutQueue;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextViewCustomRSU tvConfirmQ;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvStatusQ;

  @NonNull
  public final TextViewCustomRSU tvTime;

  @NonNull
  public final TextViewCustomRSU tvTitleQueue;

  @NonNull
  public final RelativeLayout vgQueue;

  /**
   * Private, so instances exist only after bind has found every child. The constructor just stores
   * the references.
   */
  private ItemReserveMeetingMyQueueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imBoardLogo, @NonNull ImageView ivStatusQueue,
      @NonNull LinearLayout layoutConfirmQ, @NonNull LinearLayout layoutNumber,
      @NonNull RelativeLayout layoutQueue, @NonNull LinearLayout layoutStatus,
      @NonNull TextViewCustomRSU tvConfirmQ, @NonNull TextViewCustomRSU tvDate,
      @NonNull TextViewCustomRSU tvStatusQ, @NonNull TextViewCustomRSU tvTime,
      @NonNull TextViewCustomRSU tvTitleQueue, @NonNull RelativeLayout vgQueue) {
    this.rootView = rootView;
    this.imBoardLogo = imBoardLogo;
    this.ivStatusQueue = ivStatusQueue;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutNumber = layoutNumber;
    this.layoutQueue = layoutQueue;
    this.layoutStatus = layoutStatus;
    this.tvConfirmQ = tvConfirmQ;
    this.tvDate = tvDate;
    this.tvStatusQ = tvStatusQ;
    this.tvTime = tvTime;
    this.tvTitleQueue = tvTitleQueue;
    this.vgQueue = vgQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveMeetingMyQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not generated for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveMeetingMyQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the item root, not the parent; the
    // parent is passed only to size layout params.
    View root = inflater.inflate(R.layout.item_reserve_meeting_my_queue, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveMeetingMyQueueBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups search only below rootView and run in the order of the constructor arguments. For
    // example, a layout lacking both tvDate and tvTime reports tvDate, because tvDate is checked
    // first. A rootView that is not a ViewGroup makes every lookup return null, so imBoardLogo is
    // reported.
    missingId: {
      id = R.id.imBoardLogo;
      ImageViewBorder imBoardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBoardLogo == null) {
        break missingId;
      }

      id = R.id.ivStatusQueue;
      ImageView ivStatusQueue = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusQueue == null) {
        break missingId;
      }

      id = R.id.layoutConfirmQ;
      LinearLayout layoutConfirmQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmQ == null) {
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

      id = R.id.tvConfirmQ;
      TextViewCustomRSU tvConfirmQ = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmQ == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatusQ;
      TextViewCustomRSU tvStatusQ = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusQ == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleQueue;
      TextViewCustomRSU tvTitleQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQueue == null) {
        break missingId;
      }

      id = R.id.vgQueue;
      RelativeLayout vgQueue = ViewBindings.findChildViewById(rootView, id);
      if (vgQueue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. This is also the first point where
      // rootView is cast.
      return new ItemReserveMeetingMyQueueBinding((LinearLayout) rootView, imBoardLogo,
          ivStatusQueue, layoutConfirmQ, layoutNumber, layoutQueue, layoutStatus, tvConfirmQ, tvDate,
          tvStatusQ, tvTime, tvTitleQueue, vgQueue);
    }
    // The full package:type/entry resource name is used, so a missing vgQueue shows up as the
    // package's id/vgQueue in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind or inflate see the failure at bind time rather than as a later
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
