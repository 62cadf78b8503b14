/*
 * Holds typed references to the fifteen child views of the item_salon layout, among them a
 * ConstraintLayout and two ImageView children, plus its LinearLayout root. Both inflate overloads
 * inflate the layout and hand the root to bind, and a view inflated elsewhere can go to bind
 * directly. bind looks up each child by id in constructor order and builds the instance only after
 * all are found; the first id that finds nothing is named in a NullPointerException. The resulting
 * fields are final.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ItemSalonBinding implements ViewBinding {
  /**
   * The bound view itself, returned by getRoot. bind casts it to LinearLayout only after all child
   * lookups succeed, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInteractQueue;

  @NonNull
  public final ImageViewBorder imBoardLogo;

  @NonNull
  public final ImageView imvUtilityButton;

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
  public final TextViewCustomRSU tvStatusQ;

  @NonNull
  public final TextViewCustomRSU tvTimeQueue;

  @NonNull
  public final TextViewCustomRSU tvTitleQueue;

  @NonNull
  public final TextViewCustomRSU tvUtilityButton;

  @NonNull
  public final RelativeLayout vgQueue;

  /**
   * Private, so every instance comes from bind with all sixteen references already checked. The
   * constructor only assigns them.
   */
  private ItemSalonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInteractQueue, @NonNull ImageViewBorder imBoardLogo,
      @NonNull ImageView imvUtilityButton, @NonNull ImageView ivStatusQueue,
      @NonNull LinearLayout layoutConfirmQ, @NonNull LinearLayout layoutNumber,
      @NonNull RelativeLayout layoutQueue, @NonNull LinearLayout layoutStatus,
      @NonNull TextViewCustomRSU tvConfirmQ, @NonNull TextViewCustomRSU tvQueueDate,
      @NonNull TextViewCustomRSU tvStatusQ, @NonNull TextViewCustomRSU tvTimeQueue,
      @NonNull TextViewCustomRSU tvTitleQueue, @NonNull TextViewCustomRSU tvUtilityButton,
      @NonNull RelativeLayout vgQueue) {
    this.rootView = rootView;
    this.clInteractQueue = clInteractQueue;
    this.imBoardLogo = imBoardLogo;
    this.imvUtilityButton = imvUtilityButton;
    this.ivStatusQueue = ivStatusQueue;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutNumber = layoutNumber;
    this.layoutQueue = layoutQueue;
    this.layoutStatus = layoutStatus;
    this.tvConfirmQ = tvConfirmQ;
    this.tvQueueDate = tvQueueDate;
    this.tvStatusQ = tvStatusQ;
    this.tvTimeQueue = tvTimeQueue;
    this.tvTitleQueue = tvTitleQueue;
    this.tvUtilityButton = tvUtilityButton;
    this.vgQueue = vgQueue;
  }

  /**
   * Returns the LinearLayout given to bind, narrower than the View declared by ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root then gets no layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so inflate returns the item root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_salon, parent, false);
    // With attachToParent true, parent must be non-null, as addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // findChildViewById searches the descendants of rootView but not rootView itself. If rootView
    // is not a ViewGroup, all lookups return null and the error names clInteractQueue, the first
    // id checked. If, say, both imvUtilityButton and tvUtilityButton are absent, imvUtilityButton
    // is reported because it comes earlier.
    missingId: {
      id = R.id.clInteractQueue;
      ConstraintLayout clInteractQueue = ViewBindings.findChildViewById(rootView, id);
      if (clInteractQueue == null) {
        break missingId;
      }

      id = R.id.imBoardLogo;
      ImageViewBorder imBoardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBoardLogo == null) {
        break missingId;
      }

      id = R.id.imvUtilityButton;
      ImageView imvUtilityButton = ViewBindings.findChildViewById(rootView, id);
      if (imvUtilityButton == null) {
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

      id = R.id.tvUtilityButton;
      TextViewCustomRSU tvUtilityButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilityButton == null) {
        break missingId;
      }

      id = R.id.vgQueue;
      RelativeLayout vgQueue = ViewBindings.findChildViewById(rootView, id);
      if (vgQueue == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned a view. The root is cast here for the
      // first time.
      return new ItemSalonBinding((LinearLayout) rootView, clInteractQueue, imBoardLogo,
          imvUtilityButton, ivStatusQueue, layoutConfirmQ, layoutNumber, layoutQueue, layoutStatus,
          tvConfirmQ, tvQueueDate, tvStatusQ, tvTimeQueue, tvTitleQueue, tvUtilityButton, vgQueue);
    }
    // getResourceName yields the package:type/entry form, so a missing tvUtilityButton appears in
    // the message as the package's id/tvUtilityButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and the inflate overloads declare nothing. A missing view surfaces when
    // binding, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
