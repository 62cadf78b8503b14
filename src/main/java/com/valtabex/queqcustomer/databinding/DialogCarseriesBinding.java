/*
 * Binds the dialog_carseries layout to typed fields so callers reach its views without their own
 * lookups. Both inflate methods end in bind. bind checks the five required child views in a fixed
 * order and, only when all are found, builds the binding around the root cast to RelativeLayout.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class DialogCarseriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RecyclerView recyclerCarseries;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private DialogCarseriesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout llDialog, @NonNull RecyclerView recyclerCarseries,
      @NonNull TextViewCustomRSU tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llDialog = llDialog;
    this.recyclerCarseries = recyclerCarseries;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarseriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarseriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent without
    // being added to it. addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_carseries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarseriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the return. The checks run top to bottom, so when several views
    // are missing only the earliest one is reported.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.recycler_carseries;
      RecyclerView recyclerCarseries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarseries == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogCarseriesBinding((RelativeLayout) rootView, btnCancel, llDialog,
          recyclerCarseries, tvTitle, view);
    }
    // getResourceName yields the package:type/entry name for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
