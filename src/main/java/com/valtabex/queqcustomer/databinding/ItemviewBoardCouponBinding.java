/*
 * Holds typed references into the itemview_board_coupon layout: a LinearLayout root and the
 * RecyclerView recyclerBanner inside it. The inflate overloads inflate the layout, optionally add
 * it to the given parent, and hand the root to bind. bind finds recyclerBanner and builds the
 * instance; a missing recyclerBanner ends in a NullPointerException naming its resource.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ItemviewBoardCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is exposed; its adapter and layout manager are not set here and
   * are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerBanner;

  private ItemviewBoardCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBanner) {
    this.rootView = rootView;
    this.recyclerBanner = recyclerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attach path; the parent
    // still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.itemview_board_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recyclerBanner;
      RecyclerView recyclerBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBanner == null) {
        break missingId;
      }

      return new ItemviewBoardCouponBinding((LinearLayout) rootView, recyclerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
