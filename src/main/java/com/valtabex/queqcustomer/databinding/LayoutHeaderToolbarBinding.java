/*
 * Binds the layout_header_toolbar view tree to final typed fields: a RelativeLayout root holding
 * three ImageButtons, a ButtonCustomRSU, a plain View and a TextViewCustomRSU. Callers inflate it,
 * optionally attaching it to a parent, or pass an existing root to bind. bind resolves the six
 * children by id in the order btn_left, btn_right, btn_search, btn_text_right, line, textTitle. It
 * builds the instance only when all six exist and otherwise throws for the first one missing.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class LayoutHeaderToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ButtonCustomRSU btnTextRight;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextViewCustomRSU textTitle;

  private LayoutHeaderToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight, @NonNull ImageButton btnSearch,
      @NonNull ButtonCustomRSU btnTextRight, @NonNull View line,
      @NonNull TextViewCustomRSU textTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnSearch = btnSearch;
    this.btnTextRight = btnTextRight;
    this.line = line;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added with addView only when attachToParent is true; a
   * true flag with a null parent fails at addView.
   */
  @NonNull
  public static LayoutHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The six lookups share one exit. For example, if the first three are found but btn_text_right
    // is not, id holds R.id.btn_text_right and line and textTitle are never searched.
    missingId: {
      id = R.id.btn_left;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_text_right;
      ButtonCustomRSU btnTextRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTextRight == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextViewCustomRSU textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires bind to receive a RelativeLayout root; any other type throws
      // ClassCastException.
      return new LayoutHeaderToolbarBinding((RelativeLayout) rootView, btnLeft, btnRight, btnSearch,
          btnTextRight, line, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
