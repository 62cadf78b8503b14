/*
 * Gives typed access to the close button and RecyclerView inside the
 * dialog_recyler_view_not_loading layout. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child and calls the private constructor, so every
 * instance holds views from one inflated tree.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class DialogRecylerViewNotLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnClose;

  @NonNull
  public final RecyclerView recyclerChannel;

  private DialogRecylerViewNotLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonCustomRSU btnClose, @NonNull RecyclerView recyclerChannel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerChannel = recyclerChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecylerViewNotLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecylerViewNotLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recyler_view_not_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecylerViewNotLoadingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block. If btnClose and recyclerChannel are
    // both absent, only btnClose is named.
    missingId: {
      id = R.id.btnClose;
      ButtonCustomRSU btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerChannel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogRecylerViewNotLoadingBinding((FrameLayout) rootView, btnClose,
          recyclerChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
