/*
 * Inflates itemview_history and binds its LinearLayout root to ten required children: an
 * ImageView, three nested LinearLayouts and six TextViewCustomRSU views. bind looks them up in a
 * fixed order from imageView to tvTime. At the first one it cannot find, it throws with that
 * view's resource name, so later IDs are not checked. The constructor is private and called only
 * once every lookup has succeeded. As a result, each public field in a returned binding is
 * non-null and never reassigned.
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

import service.library.widget.TextViewCustomRSU;

public final class ItemviewHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutHis;

  @NonNull
  public final LinearLayout layoutHisRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvHisStatus;

  @NonNull
  public final TextViewCustomRSU tvQueue;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTime;

  /**
   * Arguments arrive in the same order bind looked them up, each already checked non-null.
   */
  private ItemviewHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutHis, @NonNull LinearLayout layoutHisRight,
      @NonNull LinearLayout layoutTop, @NonNull TextViewCustomRSU tvDate,
      @NonNull TextViewCustomRSU tvHisStatus, @NonNull TextViewCustomRSU tvQueue,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutHis = layoutHis;
    this.layoutHisRight = layoutHisRight;
    this.layoutTop = layoutTop;
    this.tvDate = tvDate;
    this.tvHisStatus = tvHisStatus;
    this.tvQueue = tvQueue;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does that afterwards and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups below run in this order, and that order decides which ID the exception names
      // when several are missing.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutHis;
      LinearLayout layoutHis = ViewBindings.findChildViewById(rootView, id);
      if (layoutHis == null) {
        break missingId;
      }

      id = R.id.layoutHisRight;
      LinearLayout layoutHisRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHisRight == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHisStatus;
      TextViewCustomRSU tvHisStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHisStatus == null) {
        break missingId;
      }

      id = R.id.tvQueue;
      TextViewCustomRSU tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
        break missingId;
      }

      id = R.id.tvShopLocation;
      TextViewCustomRSU tvShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLocation == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ItemviewHistoryBinding((LinearLayout) rootView, imageView, layoutHis,
          layoutHisRight, layoutTop, tvDate, tvHisStatus, tvQueue, tvShopLocation, tvShopName,
          tvTime);
    }
    // Example: if the first six children are found and tvQueue is not, id is R.id.tvQueue.
    // tvShopLocation, tvShopName and tvTime are never looked up, and the message ends with
    // tvQueue's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
