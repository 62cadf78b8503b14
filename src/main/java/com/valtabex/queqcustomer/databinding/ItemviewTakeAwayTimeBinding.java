/*
 * Gives typed access to the itemview_take_away_time layout, whose root must be a RelativeLayout.
 * Bind finds three children by ID and also exposes the root as lineTime, so getRoot and lineTime
 * return the same object. Instances come only from bind, through either inflate overload, so every
 * field is non-null.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewTakeAwayTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot. lineTime holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final LinearLayout layoutSelectSubMenu;

  @NonNull
  public final RelativeLayout lineTime;

  @NonNull
  public final TextViewCustomRSU textTitleMenu;

  private ItemviewTakeAwayTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSelect, @NonNull LinearLayout layoutSelectSubMenu,
      @NonNull RelativeLayout lineTime, @NonNull TextViewCustomRSU textTitleMenu) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.layoutSelectSubMenu = layoutSelectSubMenu;
    this.lineTime = lineTime;
    this.textTitleMenu = textTitleMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTakeAwayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTakeAwayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row. When attachToParent is true, the row
    // is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.itemview_take_away_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTakeAwayTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // A failed lookup breaks out with id still holding the ID that was not found.
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // Bound here as a LinearLayout, while the submenu row binds the same ID as a RelativeLayout.
      // A view of any other class under this ID throws ClassCastException.
      id = R.id.layoutSelectSubMenu;
      LinearLayout layoutSelectSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSubMenu == null) {
        break missingId;
      }

      // lineTime is the root view itself
      RelativeLayout lineTime = (RelativeLayout) rootView;

      // The lineTime cast above runs before this lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException, even when textTitleMenu is also missing.
      id = R.id.textTitleMenu;
      TextViewCustomRSU textTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMenu == null) {
        break missingId;
      }

      return new ItemviewTakeAwayTimeBinding((RelativeLayout) rootView, imageSelect,
          layoutSelectSubMenu, lineTime, textTitleMenu);
    }
    // If layoutSelectSubMenu is missing, id is R.id.layoutSelectSubMenu and the message ends in
    // id/layoutSelectSubMenu. lineTime has no ID step, so it never appears in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
