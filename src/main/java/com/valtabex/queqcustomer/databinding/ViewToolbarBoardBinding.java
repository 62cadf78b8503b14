/*
 * Binds the view_toolbar_board layout, a RelativeLayout holding back and search ImageButtons and a
 * title text view. Both inflate overloads inflate the layout and pass the root to bind, which
 * searches for three children by ID and throws on the first one absent. layoutTop is the root view
 * itself, so getRoot and layoutTop return the same object.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ViewToolbarBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvTitleCategory;

  private ViewToolbarBoardBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibtBack,
      @NonNull ImageButton ibtSearch, @NonNull RelativeLayout layoutTop,
      @NonNull TextViewCustomRSU tvTitleCategory) {
    this.rootView = rootView;
    this.ibtBack = ibtBack;
    this.ibtSearch = ibtSearch;
    this.layoutTop = layoutTop;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView below attaches it, and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBoardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order ibtBack, ibtSearch, tvTitleCategory, and id is updated before each
    // one. For example, if ibtBack is found but ibtSearch is not, id is R.id.ibtSearch at the
    // break and that name is reported.
    missingId: {
      id = R.id.ibtBack;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.ibtSearch;
      ImageButton ibtSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibtSearch == null) {
        break missingId;
      }

      // layoutTop is taken from the root instead of being searched for, so it can never be the
      // missing view and id is left unchanged. The cast throws a ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = R.id.tvTitleCategory;
      TextViewCustomRSU tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      return new ViewToolbarBoardBinding((RelativeLayout) rootView, ibtBack, ibtSearch, layoutTop,
          tvTitleCategory);
    }
    // The resource name gives a readable package:type/entry string for the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
