/*
 * Binds the park channel item layout: a LinearLayout root with a ButtonCustomRSU, btChannel, and
 * an ImageView, imChannel, both required. bind looks each up beneath the root and fails fast with
 * a NullPointerException naming the first absent id; the inflate overloads inflate the layout and
 * delegate to bind.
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

public final class ItemviewParkChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btChannel;

  @NonNull
  public final ImageView imChannel;

  private ItemviewParkChannelBinding(@NonNull LinearLayout rootView,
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
  public static ItemviewParkChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root has no parent layout params and is not
    // attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewParkChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_park_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewParkChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btChannel;
      ButtonCustomRSU btChannel = ViewBindings.findChildViewById(rootView, id);
      if (btChannel == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path below reports the id that was just
      // searched.
      id = R.id.imChannel;
      ImageView imChannel = ViewBindings.findChildViewById(rootView, id);
      if (imChannel == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null, which keeps the @NonNull field
      // annotations true.
      return new ItemviewParkChannelBinding((LinearLayout) rootView, btChannel, imChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
