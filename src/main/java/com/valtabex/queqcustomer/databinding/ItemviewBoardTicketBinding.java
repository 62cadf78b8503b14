/*
 * Holds typed references into the itemview_board_ticket layout: a LinearLayout root and one
 * ItemBoardTicket child, stored as itemBoardTicker after its view id. bind finds that child under
 * the root and throws NullPointerException with the id's resource name when it is absent. Both
 * inflate overloads inflate the layout and end in bind.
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
import com.valtabex.queqcustomer.customview.item.ItemBoardTicket;

public final class ItemviewBoardTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBoardTicket itemBoardTicker;

  private ItemviewBoardTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBoardTicket itemBoardTicker) {
    this.rootView = rootView;
    this.itemBoardTicker = itemBoardTicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens in the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_board_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // findChildViewById searches only inside the root's children and returns null when the root
      // is not a ViewGroup. The ticket view must therefore sit inside the root rather than be the
      // root.
      id = R.id.itemBoardTicker;
      ItemBoardTicket itemBoardTicker = ViewBindings.findChildViewById(rootView, id);
      if (itemBoardTicker == null) {
        break missingId;
      }

      return new ItemviewBoardTicketBinding((LinearLayout) rootView, itemBoardTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
