/*
 * Inflates itemview_gate_channel and binds its LinearLayout root to a ButtonCustomRSU and an
 * ImageView, both required. The inflate overloads end in bind, which looks up btChannel and then
 * imChannel. It returns a binding with both set, or throws naming the first one missing.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class ItemviewGateChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btChannel;

  @NonNull
  public final ImageView imChannel;

  /**
   * Reached only from bind, after both children are found.
   */
  private ItemviewGateChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btChannel, @NonNull ImageView imChannel) {
    this.rootView = rootView;
    this.btChannel = btChannel;
    this.imChannel = imChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewGateChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewGateChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is left to addView. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_gate_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewGateChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btChannel;
      ButtonCustomRSU btChannel = ViewBindings.findChildViewById(rootView, id);
      if (btChannel == null) {
        break missingId;
      }

      id = R.id.imChannel;
      ImageView imChannel = ViewBindings.findChildViewById(rootView, id);
      if (imChannel == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ItemviewGateChannelBinding((LinearLayout) rootView, btChannel, imChannel);
    }
    // For example, with btChannel found and imChannel absent, id is R.id.imChannel and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
