/*
 * Binds the layout_menu_other view tree, whose LinearLayout root must contain a RecyclerView with
 * id recyclerOtherMenu, and exposes both through getRoot and a final field. The inflate overloads
 * build the tree and hand it to bind. bind performs the single lookup and either constructs the
 * binding or throws naming the missing id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class LayoutMenuOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerOtherMenu;

  private LayoutMenuOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerOtherMenu) {
    this.rootView = rootView;
    this.recyclerOtherMenu = recyclerOtherMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it after
   * the detached inflation.
   */
  @NonNull
  public static LayoutMenuOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerOtherMenu;
      RecyclerView recyclerOtherMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOtherMenu == null) {
        break missingId;
      }

      // Reached only when recyclerOtherMenu was found; the cast still requires a LinearLayout
      // root.
      return new LayoutMenuOtherBinding((LinearLayout) rootView, recyclerOtherMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
