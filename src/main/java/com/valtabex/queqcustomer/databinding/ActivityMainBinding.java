/*
 * Binds the activity_main layout: a ConstraintLayout root with a BottomMenu, a FrameLayout content
 * container and a vTitle view that is itself bound through ViewToolbarMainBinding. bind looks the
 * three views up in that order, binds the vTitle subtree, and builds the holder with all four
 * references. A missing view stops the search and raises a NullPointerException naming its ID,
 * while inflate only builds the tree and delegates to bind.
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
import com.valtabex.queqcustomer.customview.BottomMenu;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomMenu bottomMenu;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ViewToolbarMainBinding vTitle;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomMenu bottomMenu,
      @NonNull FrameLayout contentContainer, @NonNull ViewToolbarMainBinding vTitle) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.contentContainer = contentContainer;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomMenu;
      BottomMenu bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.vTitle;
      // vTitle is fetched as a plain View because its own typed fields come from the nested
      // binding below.
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }
      // Runs only after all three lookups succeed, and any exception thrown inside the nested bind
      // is not caught here and propagates to the caller.
      ViewToolbarMainBinding binding_vTitle = ViewToolbarMainBinding.bind(vTitle);

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomMenu, contentContainer,
          binding_vTitle);
    }
    // Example: if contentContainer is absent, id was last set to R.id.contentContainer, so the
    // message names it and vTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
