/*
 * Binds the inside shop item layout: a LinearLayout root holding two ImageViewBorder images, an
 * inner LinearLayout and two TextViewCustomRSU labels. The inflate overloads hand the new view to
 * bind, which resolves all five children by id before constructing the binding, so a binding
 * exists only when every one of them was found.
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
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewInsideShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewBorder imBanner;

  @NonNull
  public final ImageViewBorder imBoardLogo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvBoardLocation;

  @NonNull
  public final TextViewCustomRSU tvBoardName;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null.
   */
  private ItemviewInsideShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewBorder imBanner, @NonNull ImageViewBorder imBoardLogo,
      @NonNull LinearLayout layoutTop, @NonNull TextViewCustomRSU tvBoardLocation,
      @NonNull TextViewCustomRSU tvBoardName) {
    this.rootView = rootView;
    this.imBanner = imBanner;
    this.imBoardLogo = imBoardLogo;
    this.layoutTop = layoutTop;
    this.tvBoardLocation = tvBoardLocation;
    this.tvBoardName = tvBoardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewInsideShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewInsideShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true the inflater would
    // return the parent, and bind would receive the parent instead of the item's own root.
    View root = inflater.inflate(R.layout.itemview_inside_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewInsideShopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, with id keeping that view's
    // resource id. If imBanner and imBoardLogo are found but layoutTop is absent, the exception
    // names layoutTop and the two remaining labels are never searched.
    missingId: {
      id = R.id.imBanner;
      ImageViewBorder imBanner = ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }

      id = R.id.imBoardLogo;
      ImageViewBorder imBoardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBoardLogo == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvBoardLocation;
      TextViewCustomRSU tvBoardLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardLocation == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      TextViewCustomRSU tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      return new ItemviewInsideShopBinding((LinearLayout) rootView, imBanner, imBoardLogo,
          layoutTop, tvBoardLocation, tvBoardName);
    }
    // Reached only by a break from the block above; a successful bind returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
