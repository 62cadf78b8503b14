/*
 * Binds the layout_form_bank_account view tree to typed fields: a ConstraintLayout root, a
 * LinearLayout and a TextViewCustomRSU. Callers either inflate a fresh tree, optionally attaching
 * it to a parent, or hand an existing root to bind. Both routes look up the two children by id and
 * fail with a NullPointerException that names the first absent one.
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

public final class LayoutFormBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBankAccountForm;

  @NonNull
  public final TextViewCustomRSU tvForm;

  private LayoutFormBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBankAccountForm, @NonNull TextViewCustomRSU tvForm) {
    this.rootView = rootView;
    this.layoutBankAccountForm = layoutBankAccountForm;
    this.tvForm = tvForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are created for the root from its XML and the
   * root stays unattached until a caller adds it somewhere.
   */
  @NonNull
  public static LayoutFormBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_form_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormBankAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.layoutBankAccountForm;
      LinearLayout layoutBankAccountForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankAccountForm == null) {
        break missingId;
      }

      id = R.id.tvForm;
      TextViewCustomRSU tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when bind is given a root of another
      // type.
      return new LayoutFormBankAccountBinding((ConstraintLayout) rootView, layoutBankAccountForm,
          tvForm);
    }
    // Reached only by a break; getResourceName expands the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
