/*
 * Binds the layout_form_text view tree to a ConstraintLayout root, a LinearLayout with id
 * layoutTextForm and a TextViewCustomRSU with id tvForm. The one-argument inflate delegates with
 * no parent, and the three-argument one inflates and optionally attaches. Both hand the root to
 * bind, which resolves the children in declaration order.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class LayoutFormTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutTextForm;

  @NonNull
  public final TextViewCustomRSU tvForm;

  private LayoutFormTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTextForm, @NonNull TextViewCustomRSU tvForm) {
    this.rootView = rootView;
    this.layoutTextForm = layoutTextForm;
    this.tvForm = tvForm;
  }

  /**
   * Returns the same root each time; the binding holds no state beyond it and the two child
   * references.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_form_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Both lookups share one labelled block, so a failure on either exits to the same throw; if
    // layoutTextForm is missing, tvForm is never looked up.
    missingId: {
      id = R.id.layoutTextForm;
      LinearLayout layoutTextForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextForm == null) {
        break missingId;
      }

      id = R.id.tvForm;
      TextViewCustomRSU tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      return new LayoutFormTextBinding((ConstraintLayout) rootView, layoutTextForm, tvForm);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message identifies
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
