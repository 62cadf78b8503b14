/*
 * Binds the layout_take_away_menu view tree, a LinearLayout root containing a RecyclerView with id
 * recyclerViewMenu, and exposes that RecyclerView as a final field. Inflating and binding share
 * one path through bind. bind either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class LayoutTakeAwayMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  /**
   * Private, so callers obtain instances only through inflate or bind, after the RecyclerView
   * lookup has succeeded.
   */
  private LayoutTakeAwayMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMenu) {
    this.rootView = rootView;
    this.recyclerViewMenu = recyclerViewMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeAwayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with parent used only for layout parameters, and calls addView when
   * attachToParent is true, so a null parent is allowed only with false.
   */
  @NonNull
  public static LayoutTakeAwayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_take_away_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeAwayMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      return new LayoutTakeAwayMenuBinding((LinearLayout) rootView, recyclerViewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
