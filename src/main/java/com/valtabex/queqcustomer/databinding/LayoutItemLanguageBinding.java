/*
 * Binds the layout_item_language view tree, a LinearLayout root holding one ButtonCustomRSU with
 * id ibLanguage, and exposes that button as a final field. Both inflate overloads create the tree
 * and pass it to bind. bind returns the instance, or throws a NullPointerException naming
 * ibLanguage when the button is absent.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class LayoutItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU ibLanguage;

  /**
   * Private, so an instance exists only after bind has confirmed that ibLanguage is present.
   */
  private LayoutItemLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU ibLanguage) {
    this.rootView = rootView;
    this.ibLanguage = ibLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ibLanguage;
      ButtonCustomRSU ibLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ibLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, before any instance is
      // created.
      return new LayoutItemLanguageBinding((LinearLayout) rootView, ibLanguage);
    }
    // id can only be R.id.ibLanguage here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
