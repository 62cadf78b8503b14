/*
 * Binds the inside board item layout: a LinearLayout root wrapping one required ItemBoardShop
 * view. Inflating through either overload ends in bind, which looks the ItemBoardShop up by id,
 * checks that it exists, and keeps it in a final field alongside the root.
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

public final class ItemviewInsideBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBoardShop itemBoardShop;

  private ItemviewInsideBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBoardShop itemBoardShop) {
    this.rootView = rootView;
    this.itemBoardShop = itemBoardShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewInsideBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewInsideBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_inside_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewInsideBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemBoardShop;
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare view passed to
      // bind is reported as missing itemBoardShop.
      ItemBoardShop itemBoardShop = ViewBindings.findChildViewById(rootView, id);
      if (itemBoardShop == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a LinearLayout; a different root passed
      // to bind fails here with a ClassCastException.
      return new ItemviewInsideBoardBinding((LinearLayout) rootView, itemBoardShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
