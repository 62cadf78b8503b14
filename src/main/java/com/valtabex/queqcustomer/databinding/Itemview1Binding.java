/*
 * Binds the itemview1 row: the LinearLayout root also serves as layoutShippingPoint, and tvName is
 * the only child found by id. bind casts the root first, then searches for tvName and throws with
 * its resource name if it is absent. Both inflate overloads end in bind, so callers get either a
 * complete binding or an exception.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class Itemview1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShippingPoint;

  @NonNull
  public final TextViewCustomRSU tvName;

  private Itemview1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutShippingPoint, @NonNull TextViewCustomRSU tvName) {
    this.rootView = rootView;
    this.layoutShippingPoint = layoutShippingPoint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Itemview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Itemview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Itemview1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same object as getRoot(); it is taken by cast because it is the root itself, not a
      // descendant.
      LinearLayout layoutShippingPoint = (LinearLayout) rootView;

      id = R.id.tvName;
      TextViewCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new Itemview1Binding((LinearLayout) rootView, layoutShippingPoint, tvName);
    }
    // Only tvName can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
