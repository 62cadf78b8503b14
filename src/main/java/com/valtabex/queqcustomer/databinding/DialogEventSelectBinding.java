/*
 * Gives typed access to the dialog_event_select layout: a root LinearLayout holding a channel
 * RecyclerView and a title text. inflate creates the tree and passes it to bind. bind resolves
 * both children in turn and throws for the first one missing, before any binding exists.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class DialogEventSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final TextViewCustomRSU tvTitleSelectType;

  private DialogEventSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerChannel, @NonNull TextViewCustomRSU tvTitleSelectType) {
    this.rootView = rootView;
    this.recyclerChannel = recyclerChannel;
    this.tvTitleSelectType = tvTitleSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. addView below does when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_event_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerChannel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      // Looked up only once recyclerChannel was found, so a layout missing both reports
      // recyclerChannel.
      id = R.id.tvTitleSelectType;
      TextViewCustomRSU tvTitleSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectType == null) {
        break missingId;
      }

      return new DialogEventSelectBinding((LinearLayout) rootView, recyclerChannel,
          tvTitleSelectType);
    }
    // id holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
