/*
 * Holds typed references for the activity_info_salon layout: a LinearLayout root and a FrameLayout
 * with ID frame_content. Either inflate overload creates the tree and passes its root to bind.
 * bind finds the child and then creates the holder, or throws naming the ID if the child is
 * absent.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ActivityInfoSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  private ActivityInfoSalonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_salon, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoSalonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityInfoSalonBinding((LinearLayout) rootView, frameContent);
    }
    // Reached only via the break, with id still set to R.id.frame_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
