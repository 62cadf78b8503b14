/*
 * Gives typed access to the views of the dialog_carmonth layout. Both inflate methods build the
 * view tree and pass it to bind. bind looks up five required children beneath the root, casts the
 * root to RelativeLayout and stores all six views in final fields. A missing child ends in a
 * NullPointerException naming its id.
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

public final class DialogCarmonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RecyclerView recyclerCarmonth;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final View view;

  private DialogCarmonthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout llDialog, @NonNull RecyclerView recyclerCarmonth,
      @NonNull TextViewCustomRSU tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llDialog = llDialog;
    this.recyclerCarmonth = recyclerCarmonth;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarmonthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout params, and
    // attaching is done by hand below. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_carmonth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarmonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path with id still set to that view.
    // If btn_cancel and tv_title were both absent, the message would name btn_cancel, because it
    // comes first in this order.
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

      id = R.id.recycler_carmonth;
      RecyclerView recyclerCarmonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarmonth == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogCarmonthBinding((RelativeLayout) rootView, btnCancel, llDialog,
          recyclerCarmonth, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
