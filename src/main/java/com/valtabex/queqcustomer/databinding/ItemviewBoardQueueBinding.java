/*
 * Holds typed references into the itemview_board_queue layout: a LinearLayout root and the
 * ItemBoardQueue child itemBoardQueue. The inflate overloads feed the inflated root to bind. bind
 * finds the child, throws NullPointerException with its resource name if it is absent, and
 * otherwise builds the instance through the private constructor.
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
import com.valtabex.queqcustomer.customview.item.ItemBoardQueue;

public final class ItemviewBoardQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBoardQueue itemBoardQueue;

  private ItemviewBoardQueueBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBoardQueue itemBoardQueue) {
    this.rootView = rootView;
    this.itemBoardQueue = itemBoardQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView below does the attaching.
    View root = inflater.inflate(R.layout.itemview_board_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardQueueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.itemBoardQueue;
      ItemBoardQueue itemBoardQueue = ViewBindings.findChildViewById(rootView, id);
      if (itemBoardQueue == null) {
        break missingId;
      }

      // getRoot later returns this same root, typed as LinearLayout. The cast throws
      // ClassCastException if the layout's root is of another type.
      return new ItemviewBoardQueueBinding((LinearLayout) rootView, itemBoardQueue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
