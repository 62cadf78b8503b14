/*
 * Inflates fragment_search_result under a ConstraintLayout root and binds a RecyclerView plus a
 * toolbar view, which is wrapped in its own ViewToolbarSubBinding rather than held as a raw view.
 * bind finds both ids, throws naming the first one missing, and otherwise returns the combined
 * holder.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding for the toolbar; its inner views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final ViewToolbarSubBinding vToolbar;

  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ViewToolbarSubBinding vToolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      // Found as a plain View because it is only passed on to the nested binding below, not stored
      // here.
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // The nested bind runs only once the toolbar view has been found, and any exception it
      // raises passes straight out of this method.
      ViewToolbarSubBinding binding_vToolbar = ViewToolbarSubBinding.bind(vToolbar);

      return new FragmentSearchResultBinding((ConstraintLayout) rootView, recyclerview,
          binding_vToolbar);
    }
    // Reached only through a break, so id is either R.id.recyclerview or R.id.vToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
