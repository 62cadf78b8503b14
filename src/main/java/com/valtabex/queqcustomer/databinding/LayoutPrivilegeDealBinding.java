/*
 * Binds the layout_privilege_deal view tree, a LinearLayout root holding a RecyclerView and a
 * TextViewCustomRSU, to final typed fields. Both inflate overloads delegate to bind. bind looks up
 * recyclerPrivilege and then textShop, and constructs the binding only if both exist.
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

import service.library.widget.TextViewCustomRSU;

public final class LayoutPrivilegeDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPrivilege;

  @NonNull
  public final TextViewCustomRSU textShop;

  private LayoutPrivilegeDealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPrivilege, @NonNull TextViewCustomRSU textShop) {
    this.rootView = rootView;
    this.recyclerPrivilege = recyclerPrivilege;
    this.textShop = textShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivilegeDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView attaches it once when attachToParent is
   * true, which then requires parent to be non-null.
   */
  @NonNull
  public static LayoutPrivilegeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_privilege_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegeDealBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, if recyclerPrivilege exists but textShop does not, the break leaves id at
    // R.id.textShop and the message names textShop.
    missingId: {
      id = R.id.recyclerPrivilege;
      RecyclerView recyclerPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrivilege == null) {
        break missingId;
      }

      id = R.id.textShop;
      TextViewCustomRSU textShop = ViewBindings.findChildViewById(rootView, id);
      if (textShop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new LayoutPrivilegeDealBinding((LinearLayout) rootView, recyclerPrivilege, textShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
