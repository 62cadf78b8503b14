/*
 * Binds a layout with an editable field and two labels under a LinearLayout root. bind finds
 * editTextName, textIsRequire and textName in that order. Once all three exist, it stores them
 * with the root. textIsRequire is typed as a plain TextView while textName is a TextViewCustomRSU,
 * so callers get only TextView methods on textIsRequire.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemListFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditTextCustomRSU comes from a separate customui package. bind assigns the lookup result to
   * this type, so a view with this id of another type throws a ClassCastException.
   */
  @NonNull
  public final EditTextCustomRSU editTextName;

  @NonNull
  public final TextView textIsRequire;

  @NonNull
  public final TextViewCustomRSU textName;

  private ItemListFromBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomRSU editTextName, @NonNull TextView textIsRequire,
      @NonNull TextViewCustomRSU textName) {
    this.rootView = rootView;
    this.editTextName = editTextName;
    this.textIsRequire = textIsRequire;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The third argument stays false, so the returned view is
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.item_list_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFromBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // On a break, id keeps the value assigned just before the failed lookup, so the exception
      // names that view.
      id = R.id.editTextName;
      EditTextCustomRSU editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.textIsRequire;
      TextView textIsRequire = ViewBindings.findChildViewById(rootView, id);
      if (textIsRequire == null) {
        break missingId;
      }

      id = R.id.textName;
      TextViewCustomRSU textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new ItemListFromBinding((LinearLayout) rootView, editTextName, textIsRequire,
          textName);
    }
    // For example, a missing textName gives a message ending in ":id/textName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
