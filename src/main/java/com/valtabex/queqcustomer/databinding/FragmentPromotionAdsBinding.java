/*
 * Wraps the inflated fragment_promotion_ads layout, whose root is a ConstraintLayout, holding a
 * banner FrameLayout, a promotion RecyclerView, a SwipeRefreshLayout and a nested binding for an
 * included toolbar. inflate inflates the layout and calls bind. bind finds the four views by id,
 * hands the toolbar view to ViewToolbarMainBinding.bind, and builds this binding only when all
 * lookups succeed; otherwise it throws with the missing id's name.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class FragmentPromotionAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final RecyclerView recyclerviewPromotion;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Not a view but the binding of the toolbar subtree, so the toolbar's children are reached
   * through this field's own members.
   */
  @NonNull
  public final ViewToolbarMainBinding vToolbar;

  private FragmentPromotionAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdView, @NonNull RecyclerView recyclerviewPromotion,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewToolbarMainBinding vToolbar) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.recyclerviewPromotion = recyclerviewPromotion;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promotion_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionAdsBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.recyclerviewPromotion;
      RecyclerView recyclerviewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPromotion == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      // Found as a plain View because only its id is checked here; its typed children are resolved
      // by the nested bind call.
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      // Runs only after the vToolbar id check passed; id is not changed for anything done inside,
      // so the message below covers just this file's four ids.
      ViewToolbarMainBinding binding_vToolbar = ViewToolbarMainBinding.bind(vToolbar);

      return new FragmentPromotionAdsBinding((ConstraintLayout) rootView, bannerAdView,
          recyclerviewPromotion, swipeRefreshLayout, binding_vToolbar);
    }
    // Reached only through a break, when one of bannerAdView, recyclerviewPromotion,
    // swipeRefreshLayout or vToolbar was not found, in that checking order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
