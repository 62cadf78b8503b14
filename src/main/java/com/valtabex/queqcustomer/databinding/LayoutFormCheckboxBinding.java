/*
 * Binds the layout_form_checkbox view tree, whose ConstraintLayout root must contain a CheckBox
 * with id cbForm, and exposes that CheckBox as a final field. Inflation and binding follow one
 * path: inflate builds the tree and calls bind, which either returns the instance or throws naming
 * the missing id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class LayoutFormCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbForm;

  private LayoutFormCheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbForm) {
    this.rootView = rootView;
    this.cbForm = cbForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate so the tree is not attached there; parent only supplies
   * layout parameters. addView attaches the tree when attachToParent is true, which then needs
   * parent to be non-null.
   */
  @NonNull
  public static LayoutFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_form_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormCheckboxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.cbForm;
      CheckBox cbForm = ViewBindings.findChildViewById(rootView, id);
      if (cbForm == null) {
        break missingId;
      }

      return new LayoutFormCheckboxBinding((ConstraintLayout) rootView, cbForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
