/*
 * Holds typed references into the itemview_board_reserve layout: a LinearLayout root and an
 * ItemBoardReserved child kept in a field named itemBoardQueue. Instances come only from bind,
 * reached directly or through inflate. bind checks that the child exists and throws
 * NullPointerException with its resource name if it does not.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.item.ItemBoardReserved;

public final class ItemviewBoardReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the view id R.id.itemBoardQueue, though its type is ItemBoardReserved.
   */
  @NonNull
  public final ItemBoardReserved itemBoardQueue;

  private ItemviewBoardReserveBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBoardReserved itemBoardQueue) {
    this.rootView = rootView;
    this.itemBoardQueue = itemBoardQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams but never attaches. attachToParent may be true
    // only when parent is non-null, since the addView below calls it.
    View root = inflater.inflate(R.layout.itemview_board_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardReserveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.itemBoardQueue;
      ItemBoardReserved itemBoardQueue = ViewBindings.findChildViewById(rootView, id);
      if (itemBoardQueue == null) {
        break missingId;
      }

      // Reached only when the child lookup succeeded; the root is cast here, not looked up.
      return new ItemviewBoardReserveBinding((LinearLayout) rootView, itemBoardQueue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
