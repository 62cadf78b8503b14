/*
 * Binds the views of one item layout. inflate loads the layout and passes its root to bind. bind
 * looks up fifteen child views by id and stores them, with the root, in a holder whose public
 * fields callers read instead of searching again. bind only builds the holder once every lookup
 * has returned a view. The first lookup that returns null ends bind with a NullPointerException
 * naming that id. The root itself must be a LinearLayout.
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

public final class ItemCounterServiceMyQueueBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, exposed only through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below are non-null in any built holder, because bind only
   * calls the constructor after all lookups succeed.
   */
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
  public final TextViewCustomRSU tvCounterName;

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
  public final TextViewCustomRSU tvWaitQ;

  @NonNull
  public final RelativeLayout vgQueue;

  /**
   * The constructor is private, so a holder can only come from bind. The constructor does no
   * checks of its own.
   */
  private ItemCounterServiceMyQueueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imBoardLogo, @NonNull ImageView ivStatusQueue,
      @NonNull LinearLayout layoutConfirmQ, @NonNull LinearLayout layoutNumber,
      @NonNull RelativeLayout layoutQueue, @NonNull LinearLayout layoutStatus,
      @NonNull TextViewCustomRSU tvConfirmQ, @NonNull TextViewCustomRSU tvCounterName,
      @NonNull TextViewCustomRSU tvQueueDate, @NonNull TextViewCustomRSU tvQueueNumber,
      @NonNull TextViewCustomRSU tvStatusQ, @NonNull TextViewCustomRSU tvTimeQueue,
      @NonNull TextViewCustomRSU tvTitleQueue, @NonNull TextViewCustomRSU tvWaitQ,
      @NonNull RelativeLayout vgQueue) {
    this.rootView = rootView;
    this.imBoardLogo = imBoardLogo;
    this.ivStatusQueue = ivStatusQueue;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutNumber = layoutNumber;
    this.layoutQueue = layoutQueue;
    this.layoutStatus = layoutStatus;
    this.tvConfirmQ = tvConfirmQ;
    this.tvCounterName = tvCounterName;
    this.tvQueueDate = tvQueueDate;
    this.tvQueueNumber = tvQueueNumber;
    this.tvStatusQ = tvStatusQ;
    this.tvTimeQueue = tvTimeQueue;
    this.tvTitleQueue = tvTitleQueue;
    this.tvWaitQ = tvWaitQ;
    this.vgQueue = vgQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets default layout params and stays detached, and the
   * caller adds it to a hierarchy.
   */
  @NonNull
  public static ItemCounterServiceMyQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterServiceMyQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent builds the root's layout params for that parent, while the false flag keeps
    // inflate returning the item root. With true, inflate would return parent, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_counter_service_my_queue, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * bind also accepts a root inflated elsewhere, but rootView must be the top view of this layout.
   */
  @NonNull
  public static ItemCounterServiceMyQueueBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so on a break it still holds the id that failed.
      id = R.id.imBoardLogo;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. The result is assigned to the declared type, so a view of another type throws a
      // ClassCastException.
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

      id = R.id.tvCounterName;
      TextViewCustomRSU tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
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

      // The LinearLayout cast runs only after all fifteen lookups succeed. A root of another type
      // throws a ClassCastException rather than the missing-view error.
      return new ItemCounterServiceMyQueueBinding((LinearLayout) rootView, imBoardLogo, ivStatusQueue,
          layoutConfirmQ, layoutNumber, layoutQueue, layoutStatus, tvConfirmQ, tvCounterName,
          tvQueueDate, tvQueueNumber, tvStatusQ, tvTimeQueue, tvTitleQueue, tvWaitQ, vgQueue);
    }
    // This line is reached only through a break. getResourceName returns the package:type/entry
    // form, so a missing tvQueueDate gives a message ending in ":id/tvQueueDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
