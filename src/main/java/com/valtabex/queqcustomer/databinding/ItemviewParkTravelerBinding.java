/*
 * Binds the park traveler item layout: a LinearLayout root with three required TextViewCustomRSU
 * labels, tvParkTravelerID, tvParkTravelerName and tvParkTravelerType. bind checks them in that
 * order and either returns a binding holding all three plus the root, or throws. The inflate
 * overloads inflate the layout first and then call bind.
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

import service.library.widget.TextViewCustomRSU;

public final class ItemviewParkTravelerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvParkTravelerID;

  @NonNull
  public final TextViewCustomRSU tvParkTravelerName;

  @NonNull
  public final TextViewCustomRSU tvParkTravelerType;

  /**
   * Takes views already verified by bind; the constructor itself does no checking.
   */
  private ItemviewParkTravelerBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU tvParkTravelerID, @NonNull TextViewCustomRSU tvParkTravelerName,
      @NonNull TextViewCustomRSU tvParkTravelerType) {
    this.rootView = rootView;
    this.tvParkTravelerID = tvParkTravelerID;
    this.tvParkTravelerName = tvParkTravelerName;
    this.tvParkTravelerType = tvParkTravelerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewParkTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewParkTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. The manual addView keeps the return
    // value the item root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.itemview_park_traveler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewParkTravelerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each failed lookup breaks to the shared throw,
    // carrying the current id with it. If only tvParkTravelerType is absent, the first two lookups
    // succeed and the message names tvParkTravelerType.
    missingId: {
      id = R.id.tvParkTravelerID;
      TextViewCustomRSU tvParkTravelerID = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTravelerID == null) {
        break missingId;
      }

      id = R.id.tvParkTravelerName;
      TextViewCustomRSU tvParkTravelerName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTravelerName == null) {
        break missingId;
      }

      id = R.id.tvParkTravelerType;
      TextViewCustomRSU tvParkTravelerType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTravelerType == null) {
        break missingId;
      }

      return new ItemviewParkTravelerBinding((LinearLayout) rootView, tvParkTravelerID,
          tvParkTravelerName, tvParkTravelerType);
    }
    // Converts the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
