/*
 * Gives typed access to the six child views of the itemview_take_away_menu layout, whose root must
 * be a LinearLayout. Either inflate overload builds the tree and passes the root to bind. Bind
 * finds each child by ID and only then calls the private constructor, so every public field of a
 * returned instance is non-null and fixed for its lifetime.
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
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class ItemviewTakeAwayMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btAddMenu;

  @NonNull
  public final RoundedImageView imMenuTakeHome;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final TextViewCustomRSU tvMenuDetail;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvMenuPrice;

  private ItemviewTakeAwayMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btAddMenu, @NonNull RoundedImageView imMenuTakeHome,
      @NonNull LinearLayout layoutMenu, @NonNull TextViewCustomRSU tvMenuDetail,
      @NonNull TextViewCustomRSU tvMenuName, @NonNull TextViewCustomRSU tvMenuPrice) {
    this.rootView = rootView;
    this.btAddMenu = btAddMenu;
    this.imMenuTakeHome = imMenuTakeHome;
    this.layoutMenu = layoutMenu;
    this.tvMenuDetail = tvMenuDetail;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTakeAwayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are created for the root at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTakeAwayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row rather than the parent. When
    // attachToParent is true the row is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_take_away_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTakeAwayMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. id keeps the
    // last ID tried, so the exception can name it.
    missingId: {
      id = R.id.btAddMenu;
      ButtonCustomRSU btAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (btAddMenu == null) {
        break missingId;
      }

      id = R.id.imMenuTakeHome;
      // RoundedImageView comes from the makeramen library. A view of a different class under this
      // ID would throw ClassCastException here, before the missing-view message is reached.
      RoundedImageView imMenuTakeHome = ViewBindings.findChildViewById(rootView, id);
      if (imMenuTakeHome == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.tvMenuDetail;
      TextViewCustomRSU tvMenuDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDetail == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all six
      // children were found.
      return new ItemviewTakeAwayMenuBinding((LinearLayout) rootView, btAddMenu, imMenuTakeHome,
          layoutMenu, tvMenuDetail, tvMenuName, tvMenuPrice);
    }
    // If tvMenuDetail is missing, the three earlier lookups pass and id is R.id.tvMenuDetail, so
    // the message ends in id/tvMenuDetail. tvMenuName and tvMenuPrice are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
