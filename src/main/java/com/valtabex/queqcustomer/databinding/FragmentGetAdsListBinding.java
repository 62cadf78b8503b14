/*
 * Binds the ads list layout, a LinearLayout holding a header toolbar and a RecyclerView called
 * rvDeal, to a typed holder. inflate builds R.layout.fragment_get_ads_list and passes it to bind.
 * bind looks up both children and throws on the first missing one, so a returned instance always
 * has both fields set.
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
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

public final class FragmentGetAdsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final RecyclerView rvDeal;

  private FragmentGetAdsListBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull RecyclerView rvDeal) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.rvDeal = rvDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetAdsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetAdsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout rather than the parent; a given parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_get_ads_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetAdsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      // headerToolbar is checked first, so if both views are absent the message names
      // headerToolbar.
      id = R.id.rvDeal;
      RecyclerView rvDeal = ViewBindings.findChildViewById(rootView, id);
      if (rvDeal == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching getRoot's return
      // type.
      return new FragmentGetAdsListBinding((LinearLayout) rootView, headerToolbar, rvDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
