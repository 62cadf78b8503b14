/*
 * Binds the dialog_select_recycler_view layout and holds its recyclerChannel list and
 * tvTitleSelectType text view. The inflate overloads create the tree and pass its root to bind.
 * bind resolves both children and constructs the binding only when both exist; otherwise it throws
 * with the missing view's resource name.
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

public final class DialogSelectRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final TextViewCustomRSU tvTitleSelectType;

  private DialogSelectRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChannel, @NonNull TextViewCustomRSU tvTitleSelectType) {
    this.rootView = rootView;
    this.recyclerChannel = recyclerChannel;
    this.tvTitleSelectType = tvTitleSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while still returning the root itself.
    View root = inflater.inflate(R.layout.dialog_select_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRecyclerViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view. For example, a layout lacking only tvTitleSelectType
    // finds recyclerChannel, then breaks out and reports tvTitleSelectType.
    missingId: {
      id = R.id.recyclerChannel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectType;
      TextViewCustomRSU tvTitleSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectType == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogSelectRecyclerViewBinding((LinearLayout) rootView, recyclerChannel,
          tvTitleSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
