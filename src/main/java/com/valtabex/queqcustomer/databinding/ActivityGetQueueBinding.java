/*
 * Binds the activity_get_queue layout, exposing its ConstraintLayout root through getRoot and its
 * framelayout_content FrameLayout as a final field. inflate creates the view tree and hands the
 * root to bind. bind finds the child by ID and only then constructs the holder, so callers never
 * receive a partly filled binding.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ActivityGetQueueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutContent;

  private ActivityGetQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutContent) {
    this.rootView = rootView;
    this.framelayoutContent = framelayoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_queue, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since it is @Nullable yet
      // dereferenced here; the one-argument inflate always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetQueueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.framelayout_content;
      FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContent == null) {
        break missingId;
      }

      return new ActivityGetQueueBinding((ConstraintLayout) rootView, framelayoutContent);
    }
    // Only reached by breaking out of the labeled block, and id still holds the ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
