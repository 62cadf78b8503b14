/*
 * Binds the layout_menu_addon view tree, a LinearLayout root with a RecyclerView of id
 * recyclerSubmenu, and exposes the RecyclerView as a final field. Inflation always goes through
 * bind, so any instance returned already holds a non-null recyclerSubmenu. A tree without it
 * causes a NullPointerException naming that id.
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

public final class LayoutMenuAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSubmenu;

  private LayoutMenuAddonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSubmenu) {
    this.rootView = rootView;
    this.recyclerSubmenu = recyclerSubmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are created for the root from its XML and the
   * root is left unattached.
   */
  @NonNull
  public static LayoutMenuAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuAddonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recyclerSubmenu;
      // findChildViewById returns null rather than throwing when no matching view exists, which is
      // why the null check follows.
      RecyclerView recyclerSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubmenu == null) {
        break missingId;
      }

      return new LayoutMenuAddonBinding((LinearLayout) rootView, recyclerSubmenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
