/*
 * Holds typed references into the itemview_board_auto_booking_info layout: its FrameLayout root
 * and the textHeader child. Both inflate overloads end in bind, which looks the child up under the
 * root and builds the instance through the private constructor. bind can also be called directly
 * on a view inflated elsewhere.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewBoardAutoBookingInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewCustomRSU textHeader;

  private ItemviewBoardAutoBookingInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewCustomRSU textHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardAutoBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardAutoBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve to the parent's
    // LayoutParams. Attaching is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_board_auto_booking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardAutoBookingInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.textHeader;
      TextViewCustomRSU textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new ItemviewBoardAutoBookingInfoBinding((FrameLayout) rootView, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
