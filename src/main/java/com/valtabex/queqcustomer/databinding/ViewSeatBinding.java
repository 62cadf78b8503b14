/*
 * Binds the view_seat layout, a LinearLayout root holding an image, a nested LinearLayout and two
 * custom text views, and exposes each as a final field. Both inflate overloads inflate the layout
 * and pass its root to bind, which finds each child by ID and throws on the first one that is
 * absent. Callers reach the views through the fields after any inflate or bind call, and the
 * binding keeps no other state.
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

import service.library.widget.TextViewCustomRSU;

public final class ViewSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final TextViewCustomRSU tvTypeName;

  @NonNull
  public final TextViewCustomRSU tvWaitingQueue;

  private ViewSeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imType,
      @NonNull LinearLayout layoutSelect, @NonNull TextViewCustomRSU tvTypeName,
      @NonNull TextViewCustomRSU tvWaitingQueue) {
    this.rootView = rootView;
    this.imType = imType;
    this.layoutSelect = layoutSelect;
    this.tvTypeName = tvTypeName;
    this.tvWaitingQueue = tvWaitingQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so after a break id names the first missing view.
    // For example, if imType is found but layoutSelect is not, the error reports layoutSelect and
    // the last two are never searched.
    missingId: {
      id = R.id.imType;
      ImageView imType = ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextViewCustomRSU tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tvWaitingQueue;
      TextViewCustomRSU tvWaitingQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingQueue == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws a
      // ClassCastException.
      return new ViewSeatBinding((LinearLayout) rootView, imType, layoutSelect, tvTypeName,
          tvWaitingQueue);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/tvTypeName, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
