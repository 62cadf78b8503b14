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
 * Binds R.layout.item_carseries, one row of the car series list. The LinearLayout root is the clickable
 * row itself, so lineCarSeries and the root are the same object; tvSubtitle shows the series.
 */
public final class ItemCarseriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineCarSeries;

  @NonNull
  public final TextViewCustomRSU tvSubtitle;

  private ItemCarseriesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineCarSeries,
      @NonNull TextViewCustomRSU tvSubtitle) {
    this.rootView = rootView;
    this.lineCarSeries = lineCarSeries;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarseriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when asked.
    View root = inflater.inflate(R.layout.item_carseries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarseriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the row itself, taken by cast; a root of another type throws
      // ClassCastException.
      LinearLayout lineCarSeries = (LinearLayout) rootView;

      id = R.id.tvSubtitle;
      TextViewCustomRSU tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new ItemCarseriesBinding((LinearLayout) rootView, lineCarSeries, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
