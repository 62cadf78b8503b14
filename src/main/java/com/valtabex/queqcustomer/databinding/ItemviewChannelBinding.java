/*
 * Holds typed references into the itemview_channel layout: a LinearLayout root holding a
 * ButtonCustomRSU btChannel and an ImageView imChannel. inflate creates the root and optionally
 * adds it to a parent. bind then finds btChannel and then imChannel, throws NullPointerException
 * naming the first one absent, and builds the instance through the private constructor.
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

public final class ItemviewChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btChannel;

  @NonNull
  public final ImageView imChannel;

  private ItemviewChannelBinding(@NonNull LinearLayout rootView,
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
  public static ItemviewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btChannel;
      ButtonCustomRSU btChannel = ViewBindings.findChildViewById(rootView, id);
      if (btChannel == null) {
        break missingId;
      }

      // Reached only if btChannel was found, so a break from here names imChannel in the message.
      id = R.id.imChannel;
      ImageView imChannel = ViewBindings.findChildViewById(rootView, id);
      if (imChannel == null) {
        break missingId;
      }

      // Both children are non-null at this point; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemviewChannelBinding((LinearLayout) rootView, btChannel, imChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
