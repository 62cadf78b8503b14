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
 * Binds R.layout.item_carmonth, one row of the car month list. The LinearLayout root is the clickable
 * row itself, so lineCarMonth and the root are the same object; tvSubtitle shows the month.
 */
public final class ItemCarmonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineCarMonth;

  @NonNull
  public final TextViewCustomRSU tvSubtitle;

  private ItemCarmonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineCarMonth,
      @NonNull TextViewCustomRSU tvSubtitle) {
    this.rootView = rootView;
    this.lineCarMonth = lineCarMonth;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarmonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when asked.
    View root = inflater.inflate(R.layout.item_carmonth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarmonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the row itself, taken by cast; a root of another type throws
      // ClassCastException.
      LinearLayout lineCarMonth = (LinearLayout) rootView;

      id = R.id.tvSubtitle;
      TextViewCustomRSU tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ItemCarmonthBinding((LinearLayout) rootView, lineCarMonth, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
