/*
 * Binds the hospital board queue layout: a FrameLayout root with a bordered logo image, a status
 * image, three container layouts and seven TextViewCustomRSU text views. The inflate overloads
 * create the tree and pass its root to bind. bind looks up all twelve children in a fixed order
 * and stops at the first one that is missing. The constructor is called only when every lookup
 * succeeds, so each public field of a returned instance refers to a child view found beneath that
 * root.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ViewBoardHospitalQueueBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout, so callers need no cast to use the root's own type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * ImageViewBorder is a view class in this app; its code is not part of this document.
   */
  @NonNull
  public final ImageViewBorder imBoardLogo;

  @NonNull
  public final ImageView imStatusQueue;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final RelativeLayout layoutQueue;

  @NonNull
  public final LinearLayout parentQ;

  @NonNull
  public final TextViewCustomRSU tvQueueNumber;

  @NonNull
  public final TextViewCustomRSU tvStation;

  @NonNull
  public final TextViewCustomRSU tvSubTitle;

  @NonNull
  public final TextViewCustomRSU tvTimeQueue;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final TextViewCustomRSU tvTitleQueue;

  @NonNull
  public final TextViewCustomRSU tvWaitQ;

  private ViewBoardHospitalQueueBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewBorder imBoardLogo, @NonNull ImageView imStatusQueue,
      @NonNull LinearLayout layoutNumber, @NonNull RelativeLayout layoutQueue,
      @NonNull LinearLayout parentQ, @NonNull TextViewCustomRSU tvQueueNumber,
      @NonNull TextViewCustomRSU tvStation, @NonNull TextViewCustomRSU tvSubTitle,
      @NonNull TextViewCustomRSU tvTimeQueue, @NonNull TextViewCustomRSU tvTitle,
      @NonNull TextViewCustomRSU tvTitleQueue, @NonNull TextViewCustomRSU tvWaitQ) {
    this.rootView = rootView;
    this.imBoardLogo = imBoardLogo;
    this.imStatusQueue = imStatusQueue;
    this.layoutNumber = layoutNumber;
    this.layoutQueue = layoutQueue;
    this.parentQ = parentQ;
    this.tvQueueNumber = tvQueueNumber;
    this.tvStation = tvStation;
    this.tvSubTitle = tvSubTitle;
    this.tvTimeQueue = tvTimeQueue;
    this.tvTitle = tvTitle;
    this.tvTitleQueue = tvTitleQueue;
    this.tvWaitQ = tvWaitQ;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoardHospitalQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardHospitalQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true it is then added to parent, which
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.view_board_hospital_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardHospitalQueueBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups follow field order, and each failure breaks out with id naming that view;
    // for example, if tvTitle and tvWaitQ are both absent, the message names tvTitle because it is
    // checked first.
    missingId: {
      id = R.id.imBoardLogo;
      // The generic findChildViewById result is assigned as ImageViewBorder; a view of another
      // type under this ID throws ClassCastException instead of giving the missing-ID error.
      ImageViewBorder imBoardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBoardLogo == null) {
        break missingId;
      }

      id = R.id.imStatusQueue;
      ImageView imStatusQueue = ViewBindings.findChildViewById(rootView, id);
      if (imStatusQueue == null) {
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

      id = R.id.parentQ;
      LinearLayout parentQ = ViewBindings.findChildViewById(rootView, id);
      if (parentQ == null) {
        break missingId;
      }

      id = R.id.tvQueueNumber;
      TextViewCustomRSU tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      id = R.id.tvStation;
      TextViewCustomRSU tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextViewCustomRSU tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeQueue;
      TextViewCustomRSU tvTimeQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeQueue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleQueue;
      TextViewCustomRSU tvTitleQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQueue == null) {
        break missingId;
      }

      id = R.id.tvWaitQ;
      TextViewCustomRSU tvWaitQ = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitQ == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order; seven of them share the
      // TextViewCustomRSU type, so a swap would still compile but would bind the wrong views.
      return new ViewBoardHospitalQueueBinding((FrameLayout) rootView, imBoardLogo, imStatusQueue,
          layoutNumber, layoutQueue, parentQ, tvQueueNumber, tvStation, tvSubTitle, tvTimeQueue,
          tvTitle, tvTitleQueue, tvWaitQ);
    }
    // This is reached only through a break, never after a successful return; getResourceName maps
    // the stored ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
