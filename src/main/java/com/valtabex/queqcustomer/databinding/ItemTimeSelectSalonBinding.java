/*
 * Binds the item_time_select_salon row: layoutTime is the LinearLayout root itself, taken by cast,
 * and textTime is its one child found by id. The labeled block has a single break, so a missing
 * textTime is the only case that reaches the exception.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ItemTimeSelectSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView textTime;

  private ItemTimeSelectSalonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTime, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSelectSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSelectSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_select_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSelectSalonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutTime and getRoot() refer to the same object, so a change made through one shows
      // through the other.
      LinearLayout layoutTime = (LinearLayout) rootView;

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root is cast twice: once already held as layoutTime and once for the rootView field;
      // both casts yield the same object.
      return new ItemTimeSelectSalonBinding((LinearLayout) rootView, layoutTime, textTime);
    }
    // Only textTime is looked up, so id can only be R.id.textTime here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
