/*
 * Binds the history header item layout, whose LinearLayout root holds one required
 * TextViewCustomRSU, tvDate. Both inflate overloads end in bind, which resolves the child once and
 * stores it, so callers read a field instead of searching the view tree.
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

import service.library.widget.TextViewCustomRSU;

public final class ItemviewHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvDate;

  private ItemviewHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToRoot stays false so the inflater
    // returns the new root rather than the parent, and attaching is done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemviewHistoryHeaderBinding((LinearLayout) rootView, tvDate);
    }
    // getResourceName turns the failed integer id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
