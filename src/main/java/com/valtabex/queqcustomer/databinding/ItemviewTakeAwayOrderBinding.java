/*
 * Gives typed access to the seven child views of the itemview_take_away_order layout, whose root
 * must be a RelativeLayout. Unlike the cart row, it binds no buttons and shows the remark in a
 * TextViewCustomRSU rather than an EditTextCustomRSU. Inflate builds the tree, and bind checks
 * every child by ID before the private constructor runs, so the final fields of any instance are
 * non-null.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewTakeAwayOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewBorder imMenu;

  @NonNull
  public final LinearLayout layoutAddOn;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvMenuDesc;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvMenuPrice;

  @NonNull
  public final TextViewCustomRSU tvRemark;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ItemviewTakeAwayOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewBorder imMenu, @NonNull LinearLayout layoutAddOn,
      @NonNull TextViewCustomRSU tvAmount, @NonNull TextViewCustomRSU tvMenuDesc,
      @NonNull TextViewCustomRSU tvMenuName, @NonNull TextViewCustomRSU tvMenuPrice,
      @NonNull TextViewCustomRSU tvRemark) {
    this.rootView = rootView;
    this.imMenu = imMenu;
    this.layoutAddOn = layoutAddOn;
    this.tvAmount = tvAmount;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTakeAwayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTakeAwayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the row itself. Attaching is done by hand below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_take_away_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTakeAwayOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // A break leaves this block with id still set to the ID that was not found.
    missingId: {
      // Lookups run in field order and search only below rootView. A view of the wrong class under
      // an ID throws ClassCastException at its assignment.
      id = R.id.imMenu;
      ImageViewBorder imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.layoutAddOn;
      LinearLayout layoutAddOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOn == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMenuDesc;
      TextViewCustomRSU tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextViewCustomRSU tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextViewCustomRSU tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextViewCustomRSU tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a RelativeLayout, even
      // after all seven lookups pass.
      return new ItemviewTakeAwayOrderBinding((RelativeLayout) rootView, imMenu, layoutAddOn,
          tvAmount, tvMenuDesc, tvMenuName, tvMenuPrice, tvRemark);
    }
    // If only tvRemark is missing, all six earlier lookups pass and id is R.id.tvRemark, so the
    // message ends in id/tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
