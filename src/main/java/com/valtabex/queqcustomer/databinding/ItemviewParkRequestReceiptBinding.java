/*
 * Binds the park request receipt item layout, whose ConstraintLayout root contains a single
 * required CheckBox, cbReceipt. getRoot returns the ConstraintLayout type, so callers can use
 * constraint-specific APIs on it without a cast.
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

public final class ItemviewParkRequestReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbReceipt;

  private ItemviewParkRequestReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbReceipt) {
    this.rootView = rootView;
    this.cbReceipt = cbReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewParkRequestReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewParkRequestReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for it, while attachToRoot
    // false keeps the returned view the item root. The manual addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_park_request_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewParkRequestReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbReceipt;
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare view passed to
      // bind is reported as missing cbReceipt.
      CheckBox cbReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cbReceipt == null) {
        break missingId;
      }

      return new ItemviewParkRequestReceiptBinding((ConstraintLayout) rootView, cbReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
