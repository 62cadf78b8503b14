/*
 * Binds the activity_search_result layout: a ConstraintLayout root holding a RecyclerView and an
 * included toolbar whose views are exposed through a nested ViewToolbarSubBinding. Inflation goes
 * through bind, which fails with a NullPointerException naming the first absent id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ActivitySearchResultBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView recyclerview;

  /**
   * Holds a nested binding rather than the toolbar view, which this class does not store.
   */
  public final ViewToolbarSubBinding vToolbar;

  private ActivitySearchResultBinding(ConstraintLayout rootView, RecyclerView recyclerview,
      ViewToolbarSubBinding vToolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      // Typed as plain View because only its presence is checked here; the nested bind below works
      // out its contents.
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught, so it propagates out of this method
      // in place of the missing-view message below.
      ViewToolbarSubBinding binding_vToolbar = ViewToolbarSubBinding.bind(vToolbar);

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another type.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, recyclerview,
          binding_vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
