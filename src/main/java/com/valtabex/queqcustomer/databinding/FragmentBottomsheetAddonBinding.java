/*
 * Binds the fragment_bottomsheet_addon layout: a LinearLayout root with a ButtonCustomRSU and a
 * RecyclerView. The inflate overloads create the tree and pass it to bind, which resolves both
 * children. bind returns a binding only when both are found, and otherwise throws with the missing
 * id's resource name.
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

import service.library.widget.ButtonCustomRSU;

public final class FragmentBottomsheetAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btClose;

  @NonNull
  public final RecyclerView recyclerAddOn;

  private FragmentBottomsheetAddonBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btClose, @NonNull RecyclerView recyclerAddOn) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.recyclerAddOn = recyclerAddOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, even when asked to. addView does that below, so a
    // null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetAddonBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Of the two lookups, only the first that fails is reported. If btClose is absent, id stays
    // R.id.btClose and recyclerAddOn is not searched.
    missingId: {
      id = R.id.btClose;
      ButtonCustomRSU btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.recyclerAddOn;
      RecyclerView recyclerAddOn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddOn == null) {
        break missingId;
      }

      // Reached only with both children found. The cast needs the root view to be a LinearLayout.
      return new FragmentBottomsheetAddonBinding((LinearLayout) rootView, btClose, recyclerAddOn);
    }
    // getResourceName turns the numeric id left by the failing lookup into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
