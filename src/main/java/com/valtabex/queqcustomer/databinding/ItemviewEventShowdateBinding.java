/*
 * Inflates itemview_event_showdate and binds its LinearLayout root to two required children, a
 * nested LinearLayout and a TextViewCustomRSU. bind checks layoutDate before textDate and throws
 * naming the first one it cannot find. A binding is only built when both are present.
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

public final class ItemviewEventShowdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final TextViewCustomRSU textDate;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ItemviewEventShowdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDate, @NonNull TextViewCustomRSU textDate) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.textDate = textDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewEventShowdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewEventShowdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches afterwards and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_event_showdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewEventShowdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextViewCustomRSU textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ItemviewEventShowdateBinding((LinearLayout) rootView, layoutDate, textDate);
    }
    // If layoutDate is missing, id is R.id.layoutDate and textDate is never looked up. If only
    // textDate is missing, id is R.id.textDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
