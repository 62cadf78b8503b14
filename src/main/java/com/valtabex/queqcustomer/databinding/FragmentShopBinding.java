/*
 * Holds typed references to the views of the fragment_shop layout, among them a list, a
 * swipe-to-refresh container, an empty-state panel and a nested toolbar binding. Both inflate
 * methods end in bind, which looks up each id under the root in a fixed order, throws on the first
 * one absent and otherwise builds the instance. The toolbar is not stored as a plain view: bind
 * wraps it in its own ViewToolbarBoardBinding, so its inner views are reached through vToolbar.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.sha.HeaderShaView;

import service.library.widget.TextViewCustomRSU;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final HeaderShaView headerShaView;

  @NonNull
  public final LinearLayout inAreaInnerLayout;

  @NonNull
  public final LinearLayout inAreaLayout;

  @NonNull
  public final LinearLayout layoutNoShop;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextViewCustomRSU tvInArea;

  /**
   * Unlike the other fields this is a binding object, not a View. The toolbar's root view is
   * available through vToolbar.getRoot().
   */
  @NonNull
  public final ViewToolbarBoardBinding vToolbar;

  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerAdView,
      @NonNull HeaderShaView headerShaView, @NonNull LinearLayout inAreaInnerLayout,
      @NonNull LinearLayout inAreaLayout, @NonNull LinearLayout layoutNoShop,
      @NonNull RecyclerView rvShop, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextViewCustomRSU tvInArea, @NonNull ViewToolbarBoardBinding vToolbar) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.headerShaView = headerShaView;
    this.inAreaInnerLayout = inAreaInnerLayout;
    this.inAreaLayout = inAreaLayout;
    this.layoutNoShop = layoutNoShop;
    this.rvShop = rvShop;
    this.swipeLayout = swipeLayout;
    this.tvInArea = tvInArea;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view and not the parent.
    // Attaching happens by hand on the next lines, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error message names the view that
    // was missing.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name, so if both rvShop and tvInArea are absent,
      // only rvShop is reported.
      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.headerShaView;
      HeaderShaView headerShaView = ViewBindings.findChildViewById(rootView, id);
      if (headerShaView == null) {
        break missingId;
      }

      id = R.id.inAreaInnerLayout;
      LinearLayout inAreaInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAreaInnerLayout == null) {
        break missingId;
      }

      id = R.id.inAreaLayout;
      LinearLayout inAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAreaLayout == null) {
        break missingId;
      }

      id = R.id.layoutNoShop;
      LinearLayout layoutNoShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoShop == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvInArea;
      TextViewCustomRSU tvInArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInArea == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      // Fetched as a plain View because only its presence is checked here. Its type and contents
      // are handled by the nested bind call.
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates unchanged and bypasses the message
      // built below, which covers only ids looked up in this method.
      ViewToolbarBoardBinding binding_vToolbar = ViewToolbarBoardBinding.bind(vToolbar);

      // The RelativeLayout cast runs only after every lookup and the nested bind have succeeded.
      return new FragmentShopBinding((RelativeLayout) rootView, bannerAdView, headerShaView,
          inAreaInnerLayout, inAreaLayout, layoutNoShop, rvShop, swipeLayout, tvInArea,
          binding_vToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id still set to the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
