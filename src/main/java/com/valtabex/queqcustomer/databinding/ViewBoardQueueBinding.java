/*
 * Binds the view_board_queue layout to eleven typed child-view fields, so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by id in a fixed order and calls the private constructor only when all of them exist.
 * If any child is absent, bind throws with the name of the first missing id, so a partly filled
 * binding is never returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ViewBoardQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewBorder imBoardLogo;

  @NonNull
  public final ImageView imStatusQueue;

  @NonNull
  public final AppCompatImageView ivBackgroundType;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutNumber;

  @NonNull
  public final RelativeLayout layoutQueue;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextViewCustomRSU tvQueueNumber;

  @NonNull
  public final TextViewCustomRSU tvTitleQueue;

  @NonNull
  public final TextViewCustomRSU tvTitleStatus;

  @NonNull
  public final TextViewCustomRSU tvWaitingQueue;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check, so
   * each public field holds a found view for the binding's whole life.
   */
  private ViewBoardQueueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imBoardLogo, @NonNull ImageView imStatusQueue,
      @NonNull AppCompatImageView ivBackgroundType, @NonNull LinearLayout layoutImage,
      @NonNull LinearLayout layoutNumber, @NonNull RelativeLayout layoutQueue,
      @NonNull LinearLayout layoutStatus, @NonNull TextViewCustomRSU tvQueueNumber,
      @NonNull TextViewCustomRSU tvTitleQueue, @NonNull TextViewCustomRSU tvTitleStatus,
      @NonNull TextViewCustomRSU tvWaitingQueue) {
    this.rootView = rootView;
    this.imBoardLogo = imBoardLogo;
    this.imStatusQueue = imStatusQueue;
    this.ivBackgroundType = ivBackgroundType;
    this.layoutImage = layoutImage;
    this.layoutNumber = layoutNumber;
    this.layoutQueue = layoutQueue;
    this.layoutStatus = layoutStatus;
    this.tvQueueNumber = tvQueueNumber;
    this.tvTitleQueue = tvTitleQueue;
    this.tvTitleStatus = tvTitleStatus;
    this.tvWaitingQueue = tvWaitingQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not applied and the view is
   * attached nowhere. The caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static ViewBoardQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return parent rather than
    // the layout root that bind needs. Passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.view_board_queue, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoardQueueBinding bind(@NonNull View rootView) {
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

      id = R.id.ivBackgroundType;
      AppCompatImageView ivBackgroundType = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundType == null) {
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

      id = R.id.tvQueueNumber;
      TextViewCustomRSU tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleQueue;
      TextViewCustomRSU tvTitleQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQueue == null) {
        break missingId;
      }

      id = R.id.tvTitleStatus;
      TextViewCustomRSU tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tvWaitingQueue;
      TextViewCustomRSU tvWaitingQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingQueue == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // here, after all eleven lookups have succeeded.
      return new ViewBoardQueueBinding((LinearLayout) rootView, imBoardLogo, imStatusQueue,
          ivBackgroundType, layoutImage, layoutNumber, layoutQueue, layoutStatus, tvQueueNumber,
          tvTitleQueue, tvTitleStatus, tvWaitingQueue);
    }
    // Example: with tvTitleQueue and tvWaitingQueue both absent, the block is left at the
    // tvTitleQueue check, so id still holds R.id.tvTitleQueue and the message ends with its full
    // resource name, such as com.valtabex.queqcustomer:id/tvTitleQueue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
