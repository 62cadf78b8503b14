/*
 * Wraps the views of R.layout.fragment_tutorial in typed fields so callers can reach them without
 * looking them up again. A caller gets an instance from one of the inflate methods, which inflate
 * the layout and hand its root to bind. A caller can also call bind directly on a root that is
 * already inflated. bind finds each required child by ID and calls the private constructor only
 * once all seven are found, so every public field is non-null on any instance that exists.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class FragmentTutorialBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It stays private and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutBox;

  @NonNull
  public final TextViewCustomRSU tvCategoryName;

  @NonNull
  public final TextViewCustomRSU tvNew;

  @NonNull
  public final TextViewCustomRSU txtAccept;

  @NonNull
  public final TextViewCustomRSU txtTutorial;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutBox,
      @NonNull TextViewCustomRSU tvCategoryName, @NonNull TextViewCustomRSU tvNew,
      @NonNull TextViewCustomRSU txtAccept, @NonNull TextViewCustomRSU txtTutorial) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.ivIcon = ivIcon;
    this.layoutBox = layoutBox;
    this.tvCategoryName = tvCategoryName;
    this.tvNew = tvNew;
    this.txtAccept = txtAccept;
    this.txtTutorial = txtTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent's type, and it returns the inflated root rather than the parent. Attaching happens on
    // the next lines instead. If attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so when a lookup returns null the break leaves id
    // holding the first missing ID in this order. If both tvNew and txtAccept are absent, only
    // tvNew is reported.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutBox;
      ConstraintLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutBox == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextViewCustomRSU tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextViewCustomRSU tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      TextViewCustomRSU txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtTutorial;
      TextViewCustomRSU txtTutorial = ViewBindings.findChildViewById(rootView, id);
      if (txtTutorial == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, imgArrow, ivIcon, layoutBox,
          tvCategoryName, tvNew, txtAccept, txtTutorial);
    }
    // Turns the numeric ID into its resource name for the message, for example a name ending in
    // id/tvNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
