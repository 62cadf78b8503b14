/*
 * Inflates itemview_event_durationtiem and binds its LinearLayout root to one required child, an
 * ItemEventShowDurationTime. Either inflate overload ends in bind, which throws instead of
 * returning a binding when that child is absent.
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
import com.valtabex.queqcustomer.customview.item.ItemEventShowDurationTime;

public final class ItemviewEventDurationtiemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from the lookup in bind and never null afterwards.
   */
  @NonNull
  public final ItemEventShowDurationTime itemDurationTime;

  private ItemviewEventDurationtiemBinding(@NonNull LinearLayout rootView,
      @NonNull ItemEventShowDurationTime itemDurationTime) {
    this.rootView = rootView;
    this.itemDurationTime = itemDurationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewEventDurationtiemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewEventDurationtiemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding it is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_event_durationtiem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewEventDurationtiemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the only lookup, so any failure message names itemDurationTime.
      id = R.id.itemDurationTime;
      ItemEventShowDurationTime itemDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationTime == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ItemviewEventDurationtiemBinding((LinearLayout) rootView, itemDurationTime);
    }
    // Reached only through the break, when id is R.id.itemDurationTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
