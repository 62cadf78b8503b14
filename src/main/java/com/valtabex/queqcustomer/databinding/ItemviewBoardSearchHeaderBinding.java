/*
 * Holds typed references into the itemview_board_search_header layout: a FrameLayout root with two
 * TextViewCustomRSU children, tvCategoryName and tvSeeAll. Both inflate overloads hand the
 * inflated root to bind. bind looks the two children up in that order and passes them to the
 * private constructor, so a bound instance always has both.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewBoardSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvCategoryName;

  @NonNull
  public final TextViewCustomRSU tvSeeAll;

  private ItemviewBoardSearchHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewCustomRSU tvCategoryName, @NonNull TextViewCustomRSU tvSeeAll) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_board_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvCategoryName;
      TextViewCustomRSU tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Because id is overwritten here, a break from the check below reports tvSeeAll, while a
      // break from the check above reports tvCategoryName.
      id = R.id.tvSeeAll;
      TextViewCustomRSU tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step and throws ClassCastException for a root of another
      // type.
      return new ItemviewBoardSearchHeaderBinding((FrameLayout) rootView, tvCategoryName, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
