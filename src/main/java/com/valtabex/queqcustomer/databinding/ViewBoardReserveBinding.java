/*
 * Binds the view_board_reserve layout, whose root is a LinearLayout, to nine required child views
 * held in public fields. Each inflate overload inflates that layout and hands its root to bind.
 * bind looks the children up by id in field order and builds the binding only once all nine are
 * found; otherwise it throws, naming the first missing id. The constructor is private and reached
 * only from bind, so every field of a returned binding refers to a found view.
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

public final class ViewBoardReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewBorder imBoardLogo;

  @NonNull
  public final ImageView imStatusQueue;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final RelativeLayout layoutQueue;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextViewCustomRSU tvQueueTime;

  @NonNull
  public final TextViewCustomRSU tvTitleDate;

  @NonNull
  public final TextViewCustomRSU tvTitleQueue;

  /**
   * Several parameters share a type, such as the three TextViewCustomRSU views. Swapping two of
   * them in the call from bind would still compile but bind the wrong views, so argument order
   * must match parameter order.
   */
  private ViewBoardReserveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imBoardLogo, @NonNull ImageView imStatusQueue,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutNumber,
      @NonNull RelativeLayout layoutQueue, @NonNull LinearLayout layoutStatus,
      @NonNull TextViewCustomRSU tvQueueTime, @NonNull TextViewCustomRSU tvTitleDate,
      @NonNull TextViewCustomRSU tvTitleQueue) {
    this.rootView = rootView;
    this.imBoardLogo = imBoardLogo;
    this.imStatusQueue = imStatusQueue;
    this.layoutImage = layoutImage;
    this.layoutNumber = layoutNumber;
    this.layoutQueue = layoutQueue;
    this.layoutStatus = layoutStatus;
    this.tvQueueTime = tvQueueTime;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleQueue = tvTitleQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoardReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its XML layout params
    // are dropped. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because true would make inflate return
    // parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.view_board_reserve, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardReserveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imBoardLogo;
      ImageViewBorder imBoardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBoardLogo == null) {
        break missingId;
      }

      id = R.id.imStatusQueue;
      ImageView imStatusQueue = ViewBindings.findChildViewById(rootView, id);
      if (imStatusQueue == null) {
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

      id = R.id.tvQueueTime;
      TextViewCustomRSU tvQueueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueTime == null) {
        break missingId;
      }

      id = R.id.tvTitleDate;
      TextViewCustomRSU tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvTitleQueue;
      TextViewCustomRSU tvTitleQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQueue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; the cast runs only after all nine children
      // were found.
      return new ViewBoardReserveBinding((LinearLayout) rootView, imBoardLogo, imStatusQueue,
          layoutImage, layoutNumber, layoutQueue, layoutStatus, tvQueueTime, tvTitleDate,
          tvTitleQueue);
    }
    // Example: a layout lacking only tvQueueTime leaves the block at the seventh check, so id is
    // R.id.tvQueueTime and the message ends with a name such as
    // com.valtabex.queqcustomer:id/tvQueueTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
