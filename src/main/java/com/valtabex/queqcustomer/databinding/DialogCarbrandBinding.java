/*
 * Binds the car brand dialog layout: a RelativeLayout root holding a cancel image, an inner
 * LinearLayout, a RecyclerView, a title text and a plain View. inflate builds the tree from
 * R.layout.dialog_carbrand, and bind resolves those five children, throwing with the name of the
 * first one absent. The binding sets no adapter or listener; it only holds references.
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

public final class DialogCarbrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so only ImageView and View methods are available on it without a cast.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RecyclerView recyclerCarbrand;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  /**
   * Typed as a plain View; the binding assumes nothing more specific about it.
   */
  @NonNull
  public final View view;

  private DialogCarbrandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout llDialog, @NonNull RecyclerView recyclerCarbrand,
      @NonNull TextViewCustomRSU tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llDialog = llDialog;
    this.recyclerCarbrand = recyclerCarbrand;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarbrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps its own layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarbrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching; with attachToParent true, the addView below needs a
    // non-null parent or it throws.
    View root = inflater.inflate(R.layout.dialog_carbrand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarbrandBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // btn_cancel is checked first and view last, and that order decides which ID an error names
      // when several are missing.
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

      id = R.id.recycler_carbrand;
      RecyclerView recyclerCarbrand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarbrand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A child of any type matches here, since the field accepts any View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a RelativeLayout.
      return new DialogCarbrandBinding((RelativeLayout) rootView, btnCancel, llDialog,
          recyclerCarbrand, tvTitle, view);
    }
    // Reached only by a break, so id is the lookup that returned null, reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
