/*
 * Holds typed references into the itemview_board_search layout: the LinearLayout root, exposed
 * both through getRoot and as itemBoardSearch, plus an ItemBoardShop child and an ItemInsideShop
 * child. bind takes the root as itemBoardSearch without a lookup. It then finds the two children
 * in order and throws NullPointerException naming the first one absent. inflate reaches bind after
 * inflating and optionally attaching.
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

public final class ItemviewBoardSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout itemBoardSearch;

  @NonNull
  public final ItemBoardShop itemBoardShop;

  @NonNull
  public final ItemInsideShop itemInsideShop;

  private ItemviewBoardSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemBoardSearch, @NonNull ItemBoardShop itemBoardShop,
      @NonNull ItemInsideShop itemInsideShop) {
    this.rootView = rootView;
    this.itemBoardSearch = itemBoardSearch;
    this.itemBoardShop = itemBoardShop;
    this.itemInsideShop = itemInsideShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_board_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both children exist. No null check is needed because the root
      // itself is passed in.
      LinearLayout itemBoardSearch = (LinearLayout) rootView;
      id = R.id.itemBoardShop;
      ItemBoardShop itemBoardShop = ViewBindings.findChildViewById(rootView, id);
      if (itemBoardShop == null) {
        break missingId;
      }

      // If itemBoardShop is missing, id still holds R.id.itemBoardShop at the break, so only that
      // name is reported even when itemInsideShop is missing too.
      id = R.id.itemInsideShop;
      ItemInsideShop itemInsideShop = ViewBindings.findChildViewById(rootView, id);
      if (itemInsideShop == null) {
        break missingId;
      }

      return new ItemviewBoardSearchBinding((LinearLayout) rootView, itemBoardSearch, itemBoardShop,
          itemInsideShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
