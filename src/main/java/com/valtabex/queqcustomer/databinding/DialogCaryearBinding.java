/*
 * Wraps an inflated dialog_caryear layout in an object whose final fields point at its root
 * RelativeLayout and five required children. Callers either inflate a fresh tree or pass an
 * existing one to bind. Both routes converge on bind, which resolves each child by id and fails
 * with a NullPointerException naming the first one it cannot find.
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

public final class DialogCaryearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RecyclerView recyclerCaryear;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final View view;

  private DialogCaryearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout llDialog, @NonNull RecyclerView recyclerCaryear,
      @NonNull TextViewCustomRSU tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llDialog = llDialog;
    this.recyclerCaryear = recyclerCaryear;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaryearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaryearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so the returned view, which bind needs, is this
    // layout's own root rather than the parent. addView then attaches it when asked and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_caryear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaryearBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if recycler_caryear is
    // absent, tv_title and view are never searched and id holds R.id.recycler_caryear.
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

      id = R.id.recycler_caryear;
      RecyclerView recyclerCaryear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCaryear == null) {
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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogCaryearBinding((RelativeLayout) rootView, btnCancel, llDialog, recyclerCaryear,
          tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
