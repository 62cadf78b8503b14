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

/**
 * Binds R.layout.item_caryear, one row of the car year list. The LinearLayout root is the clickable
 * row itself, so lineCarYear and the root are the same object; tvSubtitle shows the year.
 */
public final class ItemCaryearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineCarYear;

  @NonNull
  public final TextViewCustomRSU tvSubtitle;

  private ItemCaryearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineCarYear,
      @NonNull TextViewCustomRSU tvSubtitle) {
    this.rootView = rootView;
    this.lineCarYear = lineCarYear;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaryearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaryearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when asked.
    View root = inflater.inflate(R.layout.item_caryear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaryearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the row itself, taken by cast; a root of another type throws
      // ClassCastException.
      LinearLayout lineCarYear = (LinearLayout) rootView;

      id = R.id.tvSubtitle;
      TextViewCustomRSU tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ItemCaryearBinding((LinearLayout) rootView, lineCarYear, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
