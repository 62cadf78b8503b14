/*
 * Gives typed access to the dialog_counter_service_recyler_view_not_loading layout: a FrameLayout
 * root, a ButtonCustomRSU, two TextViewCustomRSU views and a RecyclerView. Both inflate paths end
 * in bind, which resolves the four children by id and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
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
import service.library.widget.TextViewCustomRSU;

public final class DialogCounterServiceRecylerViewNotLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnClose;

  /**
   * bind requires the view with id btnCloseTop to be a TextViewCustomRSU or a subclass. A view of
   * another class throws ClassCastException during lookup.
   */
  @NonNull
  public final TextViewCustomRSU btnCloseTop;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final TextViewCustomRSU tvTransactionType;

  private DialogCounterServiceRecylerViewNotLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonCustomRSU btnClose, @NonNull TextViewCustomRSU btnCloseTop,
      @NonNull RecyclerView recyclerChannel, @NonNull TextViewCustomRSU tvTransactionType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseTop = btnCloseTop;
    this.recyclerChannel = recyclerChannel;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCounterServiceRecylerViewNotLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCounterServiceRecylerViewNotLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view as the layout's own root for
    // bind. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_counter_service_recyler_view_not_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCounterServiceRecylerViewNotLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order btnClose, btnCloseTop, recyclerChannel, tvTransactionType. The first
    // null breaks out with id still naming it, so an absent recyclerChannel is reported even if
    // tvTransactionType is also absent.
    missingId: {
      id = R.id.btnClose;
      ButtonCustomRSU btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseTop;
      TextViewCustomRSU btnCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTop == null) {
        break missingId;
      }

      id = R.id.recyclerChannel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextViewCustomRSU tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogCounterServiceRecylerViewNotLoadingBinding((FrameLayout) rootView, btnClose,
          btnCloseTop, recyclerChannel, tvTransactionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
