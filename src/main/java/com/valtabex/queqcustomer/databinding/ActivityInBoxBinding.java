/*
 * Binds the activity_in_box layout, exposing its LinearLayout root plus a header toolbar, a
 * no-data LinearLayout, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and
 * delegates to bind, which looks the four children up in declaration order and constructs the
 * holder only once all are present. The first missing child stops the search and becomes the
 * subject of a NullPointerException, so a returned binding never has a null field.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

public final class ActivityInBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerInbox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityInBoxBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayout layoutNoData,
      @NonNull RecyclerView recyclerInbox, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.layoutNoData = layoutNoData;
    this.recyclerInbox = recyclerInbox;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false; parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_in_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInBoxBinding bind(@NonNull View rootView) {
    // id tracks the ID of the current lookup, and the failure path reads it to report which child
    // was absent.
    int id;
    missingId: {
      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recyclerInbox;
      RecyclerView recyclerInbox = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInbox == null) {
        break missingId;
      }

      // Last lookup: if swipeRefreshLayout is absent, the error names it even though the other
      // three were found.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityInBoxBinding((LinearLayout) rootView, headerToolbar, layoutNoData,
          recyclerInbox, swipeRefreshLayout);
    }
    // getResourceName converts the numeric ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
