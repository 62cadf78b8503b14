/*
 * Binds the service item layout: a LinearLayout root containing an ImageView imSelect, two
 * RelativeLayouts layoutItem and layoutWaitingQ, and two TextViewCustomRSU labels tvNameService
 * and tvWaitingQ. bind resolves all five in that order and stops at the first absent one. The
 * inflate overloads inflate the layout and pass the new root to bind, and the finished binding
 * holds direct references so later code skips repeated lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSelect;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutWaitingQ;

  @NonNull
  public final TextViewCustomRSU tvNameService;

  @NonNull
  public final TextViewCustomRSU tvWaitingQ;

  /**
   * All six views arrive non-null from bind. The constructor only stores them in final fields, so
   * the binding never changes which views it points to.
   */
  private ItemviewServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSelect,
      @NonNull RelativeLayout layoutItem, @NonNull RelativeLayout layoutWaitingQ,
      @NonNull TextViewCustomRSU tvNameService, @NonNull TextViewCustomRSU tvWaitingQ) {
    this.rootView = rootView;
    this.imSelect = imSelect;
    this.layoutItem = layoutItem;
    this.layoutWaitingQ = layoutWaitingQ;
    this.tvNameService = tvNameService;
    this.tvWaitingQ = tvWaitingQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater needs parent to produce layout params matching it, but attachToRoot stays false
    // so the returned view is the item root. Attaching is done afterwards only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.itemview_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imSelect;
      ImageView imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutWaitingQ;
      RelativeLayout layoutWaitingQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingQ == null) {
        break missingId;
      }

      id = R.id.tvNameService;
      TextViewCustomRSU tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      id = R.id.tvWaitingQ;
      TextViewCustomRSU tvWaitingQ = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingQ == null) {
        break missingId;
      }

      // Returning here skips the error path. Any break above lands at the throw: a missing
      // tvWaitingQ after four successful lookups, for example, arrives there with id set to
      // R.id.tvWaitingQ.
      return new ItemviewServiceBinding((LinearLayout) rootView, imSelect, layoutItem,
          layoutWaitingQ, tvNameService, tvWaitingQ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
