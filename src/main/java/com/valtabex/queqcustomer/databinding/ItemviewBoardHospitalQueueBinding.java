/*
 * Holds typed references into the itemview_board_hospital_queue layout: a LinearLayout root and
 * one ItemBoardHospital child, exposed under the name itemBoardQueue. inflate produces the root,
 * optionally adds it to a parent, and passes it to bind. bind finds the child by
 * R.id.itemBoardQueue and constructs the binding.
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
import com.valtabex.queqcustomer.customview.item.ItemBoardHospital;

public final class ItemviewBoardHospitalQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the view id's name, itemBoardQueue, while its type is ItemBoardHospital. The
   * same id is bound as ItemBoardQueue in ItemviewBoardQueueBinding and as ItemBoardReserved in
   * ItemviewBoardReserveBinding.
   */
  @NonNull
  public final ItemBoardHospital itemBoardQueue;

  private ItemviewBoardHospitalQueueBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBoardHospital itemBoardQueue) {
    this.rootView = rootView;
    this.itemBoardQueue = itemBoardQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardHospitalQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardHospitalQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_board_hospital_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardHospitalQueueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.itemBoardQueue;
      // findChildViewById is generic, so the type comes from this assignment. If the view with
      // this id is not an ItemBoardHospital, the assignment throws ClassCastException before the
      // null check is reached.
      ItemBoardHospital itemBoardQueue = ViewBindings.findChildViewById(rootView, id);
      if (itemBoardQueue == null) {
        break missingId;
      }

      return new ItemviewBoardHospitalQueueBinding((LinearLayout) rootView, itemBoardQueue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
