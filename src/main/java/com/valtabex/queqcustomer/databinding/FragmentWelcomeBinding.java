/*
 * Binds R.layout.fragment_welcome, a RelativeLayout root holding a background image and two
 * LinearLayouts, to typed fields. inflate creates the layout and passes it to bind. bind looks up
 * the three children by ID and returns an instance only if all are present, so the fields are
 * never null.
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

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutTop;

  private FragmentWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imBackground, @NonNull LinearLayout layoutCenter,
      @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.imBackground = imBackground;
    this.layoutCenter = layoutCenter;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Because attachToRoot is false, the inflater
    // returns the root itself, and attachment happens on the following lines, which need a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order imBackground, layoutCenter, layoutTop. The first null stops the
    // block with id set to that view's ID, so the error names only that one.
    missingId: {
      id = R.id.imBackground;
      ImageView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Reached only when all three children exist. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentWelcomeBinding((RelativeLayout) rootView, imBackground, layoutCenter,
          layoutTop);
    }
    // Converts the recorded ID to its resource name, so the exception message names the absent
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
