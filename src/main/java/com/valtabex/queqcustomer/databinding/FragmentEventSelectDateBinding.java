/*
 * Binds the event date-selection layout, whose root is a RelativeLayout, to a toolbar, a date
 * RecyclerView, a bottom container and a button. Both inflate overloads build the tree and route
 * its root into bind. bind looks up the four children by id in order and returns a binding only
 * when every one exists; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;

/**
 * Fields are final and set once, so a binding always refers to the tree it was built from.
 */
public final class FragmentEventSelectDateBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerDate;

  /**
   * Private so only bind, after its null checks, can create instances with all four children
   * present.
   */
  private FragmentEventSelectDateBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView recyclerDate) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.headerToolbar = headerToolbar;
    this.layoutBottom = layoutBottom;
    this.recyclerDate = recyclerDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSelectDateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ids are recorded before each lookup. Example: if recyclerDate is absent, the three earlier
    // lookups pass, id is R.id.recyclerDate, and the break leads to the throw.
    missingId: {
      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerDate;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentEventSelectDateBinding((RelativeLayout) rootView, btGetQueue,
          headerToolbar, layoutBottom, recyclerDate);
    }
    // Reached only by a break; the resource name of the stored id makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
