/*
 * Gives typed access to the four child views of the itemview_take_away_submenu layout, whose root
 * must be a LinearLayout. Either inflate overload builds the tree and calls bind. Bind finds each
 * child by ID before the private constructor stores it, so every field of a returned instance is
 * non-null.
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

public final class ItemviewTakeAwaySubmenuBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final RelativeLayout layoutSelectSubMenu;

  @NonNull
  public final TextViewCustomRSU textMenuSelect;

  @NonNull
  public final TextViewCustomRSU textTitleMenu;

  /**
   * Private, so every instance passes through bind's null checks.
   */
  private ItemviewTakeAwaySubmenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSelect, @NonNull RelativeLayout layoutSelectSubMenu,
      @NonNull TextViewCustomRSU textMenuSelect, @NonNull TextViewCustomRSU textTitleMenu) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.layoutSelectSubMenu = layoutSelectSubMenu;
    this.textMenuSelect = textMenuSelect;
    this.textTitleMenu = textTitleMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTakeAwaySubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTakeAwaySubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row rather than the parent. If
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.itemview_take_away_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTakeAwaySubmenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // A failed lookup breaks here, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // Here layoutSelectSubMenu must be a RelativeLayout. The time row binds the same ID as a
      // LinearLayout; this works because each binding searches only its own tree.
      id = R.id.layoutSelectSubMenu;
      RelativeLayout layoutSelectSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSubMenu == null) {
        break missingId;
      }

      id = R.id.textMenuSelect;
      TextViewCustomRSU textMenuSelect = ViewBindings.findChildViewById(rootView, id);
      if (textMenuSelect == null) {
        break missingId;
      }

      id = R.id.textTitleMenu;
      TextViewCustomRSU textTitleMenu = ViewBindings.findChildViewById(rootView, id);
      if (textTitleMenu == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, after all four
      // lookups have passed.
      return new ItemviewTakeAwaySubmenuBinding((LinearLayout) rootView, imageSelect,
          layoutSelectSubMenu, textMenuSelect, textTitleMenu);
    }
    // If textMenuSelect is missing, the first two lookups pass and the message ends in
    // id/textMenuSelect. textTitleMenu is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
