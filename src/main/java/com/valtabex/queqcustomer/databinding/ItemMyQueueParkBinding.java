/*
 * Holds typed references to the views of the item_my_queue_park layout, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each of the fifteen child views by resource id and builds an instance through the
 * private constructor only when every lookup succeeds. The first failed lookup instead raises a
 * NullPointerException naming that id. After construction all fields are final, and getRoot
 * returns the LinearLayout the item was bound to.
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

public final class ItemMyQueueParkBinding implements ViewBinding {
  /**
   * The bound view itself, kept private and reached only through getRoot. bind casts it to
   * LinearLayout, so a layout whose root is another type fails with a ClassCastException.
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
  public final TextViewCustomRSU tvQueueDate;

  @NonNull
  public final TextViewCustomRSU tvQueueNumber;

  @NonNull
  public final TextViewCustomRSU tvStatusQ;

  @NonNull
  public final TextViewCustomRSU tvTimeQueue;

  @NonNull
  public final TextViewCustomRSU tvTitleQueue;

  @NonNull
  public final TextViewCustomRSU tvUserType;

  @NonNull
  public final TextViewCustomRSU tvWaitQ;

  @NonNull
  public final RelativeLayout vgQueue;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null. The constructor only stores the references.
   */
  private ItemMyQueueParkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imBoardLogo, @NonNull ImageView ivStatusQueue,
      @NonNull LinearLayout layoutConfirmQ, @NonNull LinearLayout layoutNumber,
      @NonNull RelativeLayout layoutQueue, @NonNull LinearLayout layoutStatus,
      @NonNull TextViewCustomRSU tvConfirmQ, @NonNull TextViewCustomRSU tvQueueDate,
      @NonNull TextViewCustomRSU tvQueueNumber, @NonNull TextViewCustomRSU tvStatusQ,
      @NonNull TextViewCustomRSU tvTimeQueue, @NonNull TextViewCustomRSU tvTitleQueue,
      @NonNull TextViewCustomRSU tvUserType, @NonNull TextViewCustomRSU tvWaitQ,
      @NonNull RelativeLayout vgQueue) {
    this.rootView = rootView;
    this.imBoardLogo = imBoardLogo;
    this.ivStatusQueue = ivStatusQueue;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutNumber = layoutNumber;
    this.layoutQueue = layoutQueue;
    this.layoutStatus = layoutStatus;
    this.tvConfirmQ = tvConfirmQ;
    this.tvQueueDate = tvQueueDate;
    this.tvQueueNumber = tvQueueNumber;
    this.tvStatusQ = tvStatusQ;
    this.tvTimeQueue = tvTimeQueue;
    this.tvTitleQueue = tvTitleQueue;
    this.tvUserType = tvUserType;
    this.tvWaitQ = tvWaitQ;
    this.vgQueue = vgQueue;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQueueParkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not generated for
    // any particular container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQueueParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params for the root.
    // attachToRoot is always false here so that inflate returns the item root rather than the
    // parent; attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.item_my_queue_park, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQueueParkBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // findChildViewById searches only the descendants of rootView, never rootView itself. If
    // rootView is not a ViewGroup, every lookup returns null, so the error names imBoardLogo, the
    // first id checked.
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

      id = R.id.tvQueueDate;
      TextViewCustomRSU tvQueueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueDate == null) {
        break missingId;
      }

      id = R.id.tvQueueNumber;
      TextViewCustomRSU tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      id = R.id.tvStatusQ;
      TextViewCustomRSU tvStatusQ = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusQ == null) {
        break missingId;
      }

      id = R.id.tvTimeQueue;
      TextViewCustomRSU tvTimeQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeQueue == null) {
        break missingId;
      }

      id = R.id.tvTitleQueue;
      TextViewCustomRSU tvTitleQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQueue == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextViewCustomRSU tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tvWaitQ;
      TextViewCustomRSU tvWaitQ = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitQ == null) {
        break missingId;
      }

      id = R.id.vgQueue;
      RelativeLayout vgQueue = ViewBindings.findChildViewById(rootView, id);
      if (vgQueue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The LinearLayout cast happens here,
      // after the lookups, so a missing child is reported before a wrong root type would be.
      return new ItemMyQueueParkBinding((LinearLayout) rootView, imBoardLogo, ivStatusQueue,
          layoutConfirmQ, layoutNumber, layoutQueue, layoutStatus, tvConfirmQ, tvQueueDate,
          tvQueueNumber, tvStatusQ, tvTimeQueue, tvTitleQueue, tvUserType, tvWaitQ, vgQueue);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvWaitQ is reported
    // as "Missing required view with ID:" followed by that package's id/tvWaitQ.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing. A caller
    // that does not catch it fails at bind time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
