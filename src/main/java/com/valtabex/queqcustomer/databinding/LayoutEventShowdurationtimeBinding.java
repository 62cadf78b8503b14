/*
 * Wraps the layout_event_showdurationtime view tree and gives typed final references to its
 * LinearLayout root, a RecyclerView and a TextViewCustomRSU. Both inflate overloads end in bind.
 * bind finds each required child by id in a fixed order and either builds the instance or throws,
 * naming the first id it could not find.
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

import service.library.widget.TextViewCustomRSU;

public final class LayoutEventShowdurationtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextViewCustomRSU textDurationTime;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private LayoutEventShowdurationtimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTime, @NonNull TextViewCustomRSU textDurationTime) {
    this.rootView = rootView;
    this.recyclerTime = recyclerTime;
    this.textDurationTime = textDurationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventShowdurationtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then attaches
   * through addView; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutEventShowdurationtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_event_showdurationtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventShowdurationtimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, if recyclerTime is found but textDurationTime is not, id still holds
    // R.id.textDurationTime when the break reaches the throw below.
    missingId: {
      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.textDurationTime;
      TextViewCustomRSU textDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (textDurationTime == null) {
        break missingId;
      }

      return new LayoutEventShowdurationtimeBinding((LinearLayout) rootView, recyclerTime,
          textDurationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
