/*
 * Binds the view_item_choice_date layout: a ConstraintLayout root, also exposed as lineLangLogin,
 * containing a text view and a plain view. inflate leads into bind, which casts the root, searches
 * the two children in order, and throws naming the first one not found.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ViewItemChoiceDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, which bind casts rather than searches for.
   */
  @NonNull
  public final ConstraintLayout lineLangLogin;

  @NonNull
  public final TextViewCustomRSU textDate;

  @NonNull
  public final View viewLine;

  private ViewItemChoiceDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lineLangLogin, @NonNull TextViewCustomRSU textDate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.lineLangLogin = lineLangLogin;
    this.textDate = textDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChoiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChoiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. Adding it to parent afterwards requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_choice_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChoiceDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException, never the missing-view error.
      ConstraintLayout lineLangLogin = (ConstraintLayout) rootView;

      id = R.id.textDate;
      TextViewCustomRSU textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // Reached only once textDate is found. If viewLine is absent, id stays R.id.viewLine for the
      // message.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewItemChoiceDateBinding((ConstraintLayout) rootView, lineLangLogin, textDate,
          viewLine);
    }
    // Puts the failed id's resource name into the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
