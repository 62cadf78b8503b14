/*
 * Binds a layout with a text view, two image views and a count text under a LinearLayout root.
 * bind finds addBasket, ibMinus, ibPlus and tvCount in that order and wraps them with the root.
 * The holder sets no listeners or text; it only exposes the views it found.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemMenuDriveThruBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU addBasket;

  /**
   * ibMinus and ibPlus are plain ImageViews. bind assigns whatever view has each id to this type,
   * and a mismatch throws a ClassCastException.
   */
  @NonNull
  public final ImageView ibMinus;

  @NonNull
  public final ImageView ibPlus;

  @NonNull
  public final TextViewCustomRSU tvCount;

  private ItemMenuDriveThruBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU addBasket, @NonNull ImageView ibMinus, @NonNull ImageView ibPlus,
      @NonNull TextViewCustomRSU tvCount) {
    this.rootView = rootView;
    this.addBasket = addBasket;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDriveThruBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDriveThruBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the item root. Passing true would return
    // parent, and bind would look up ids in the wrong view.
    View root = inflater.inflate(R.layout.item_menu_drive_thru, parent, false);
    // A true flag with no parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDriveThruBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null breaks out with id still
      // naming it.
      id = R.id.addBasket;
      TextViewCustomRSU addBasket = ViewBindings.findChildViewById(rootView, id);
      if (addBasket == null) {
        break missingId;
      }

      id = R.id.ibMinus;
      ImageView ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ibPlus;
      ImageView ibPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibPlus == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewCustomRSU tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return views. The root is cast here, so a
      // root that is not a LinearLayout throws a ClassCastException.
      return new ItemMenuDriveThruBinding((LinearLayout) rootView, addBasket, ibMinus, ibPlus,
          tvCount);
    }
    // For example, with ibPlus absent, id is R.id.ibPlus and the message ends in ":id/ibPlus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
