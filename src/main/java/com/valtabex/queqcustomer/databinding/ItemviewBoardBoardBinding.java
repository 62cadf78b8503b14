/*
 * Holds typed references into the itemview_board_board layout: a LinearLayout root with an
 * ItemBoardShop child and an ItemInsideShop child. Inflation goes through bind, which checks
 * itemBoardShop before itemInsideShop and throws NullPointerException naming the first one absent.
 * On success, the private constructor stores the root and both children in final fields.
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
import com.valtabex.queqcustomer.customview.item.ItemBoardShop;
import com.valtabex.queqcustomer.customview.item.ItemInsideShop;

public final class ItemviewBoardBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBoardShop itemBoardShop;

  @NonNull
  public final ItemInsideShop itemInsideShop;

  private ItemviewBoardBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBoardShop itemBoardShop, @NonNull ItemInsideShop itemInsideShop) {
    this.rootView = rootView;
    this.itemBoardShop = itemBoardShop;
    this.itemInsideShop = itemInsideShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_board_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.itemBoardShop;
      ItemBoardShop itemBoardShop = ViewBindings.findChildViewById(rootView, id);
      if (itemBoardShop == null) {
        break missingId;
      }

      // Because id is reused, a layout lacking both children reports only itemBoardShop, the first
      // one checked.
      id = R.id.itemInsideShop;
      ItemInsideShop itemInsideShop = ViewBindings.findChildViewById(rootView, id);
      if (itemInsideShop == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so a root of another type fails here with
      // ClassCastException after both children were found.
      return new ItemviewBoardBoardBinding((LinearLayout) rootView, itemBoardShop, itemInsideShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
