/*
 * Inflates or wraps the fragment_shop_redesign layout and holds typed, final references to its
 * required child views so callers never look them up by id. Both inflate overloads end in bind,
 * which is the only path to the private constructor. bind finds every child under the given root
 * in a fixed order, turns the two included layouts into their own nested bindings, and fails on
 * the first id it cannot find. An instance therefore exists only when every one of its views was
 * found, and it keeps pointing at the view objects that were present when bind ran.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glide.slider.library.SliderLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

/**
 * Each public field is non-null for any instance that exists, because bind throws before
 * construction if any lookup comes back null.
 */
public final class FragmentShopRedesignBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateView bannerAdView;

  @NonNull
  public final FrameLayout bannerAdView2;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final AppCompatImageView btnCloseWifiWarning;

  @NonNull
  public final AppCompatImageView ivSingleBanner;

  @NonNull
  public final SliderLayout ivSliderBanner;

  @NonNull
  public final FrameLayout layoutWifiIcon;

  @NonNull
  public final ConstraintLayout layoutWifiWarning;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewReserved;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU tvWifiWarningMessage;

  @NonNull
  public final TextViewCustomRSU tvWording1;

  /**
   * These two hold nested bindings for included layouts rather than raw views, so their inner
   * children are reached through them, as in vToolbar's own fields.
   */
  @NonNull
  public final ViewProfileBinding vProfile;

  @NonNull
  public final ViewToolbarMainBinding vToolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores the references.
   */
  private FragmentShopRedesignBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView bannerAdView,
      @NonNull FrameLayout bannerAdView2, @NonNull FrameLayout bannerLayout,
      @NonNull AppCompatImageView btnCloseWifiWarning, @NonNull AppCompatImageView ivSingleBanner,
      @NonNull SliderLayout ivSliderBanner, @NonNull FrameLayout layoutWifiIcon,
      @NonNull ConstraintLayout layoutWifiWarning, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewCategory, @NonNull RecyclerView recyclerViewReserved,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomRSU tvWifiWarningMessage,
      @NonNull TextViewCustomRSU tvWording1, @NonNull ViewProfileBinding vProfile,
      @NonNull ViewToolbarMainBinding vToolbar) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerAdView2 = bannerAdView2;
    this.bannerLayout = bannerLayout;
    this.btnCloseWifiWarning = btnCloseWifiWarning;
    this.ivSingleBanner = ivSingleBanner;
    this.ivSliderBanner = ivSliderBanner;
    this.layoutWifiIcon = layoutWifiIcon;
    this.layoutWifiWarning = layoutWifiWarning;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewReserved = recyclerViewReserved;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvWifiWarningMessage = tvWifiWarningMessage;
    this.tvWording1 = tvWording1;
    this.vProfile = vProfile;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from any container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the explicit
    // addView below; passing the parent still lets the root's layout parameters be built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_shop_redesign, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in this fixed order and stops at the first absent one, so the error
   * names only that view; for example, if tvWording1 and vToolbar were both missing, the message
   * would name tvWording1 and vToolbar would never be looked up.
   */
  @NonNull
  public static FragmentShopRedesignBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Only the return at the end of this block leaves bind normally; every break falls through to
    // the throw after it.
    missingId: {
      id = R.id.bannerAdView;
      TemplateView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bannerAdView2;
      FrameLayout bannerAdView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView2 == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btnCloseWifiWarning;
      AppCompatImageView btnCloseWifiWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseWifiWarning == null) {
        break missingId;
      }

      id = R.id.ivSingleBanner;
      AppCompatImageView ivSingleBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleBanner == null) {
        break missingId;
      }

      id = R.id.ivSliderBanner;
      SliderLayout ivSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderBanner == null) {
        break missingId;
      }

      id = R.id.layoutWifiIcon;
      FrameLayout layoutWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiIcon == null) {
        break missingId;
      }

      id = R.id.layoutWifiWarning;
      ConstraintLayout layoutWifiWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWifiWarning == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewReserved;
      RecyclerView recyclerViewReserved = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReserved == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvWifiWarningMessage;
      TextViewCustomRSU tvWifiWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiWarningMessage == null) {
        break missingId;
      }

      id = R.id.tvWording1;
      TextViewCustomRSU tvWording1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWording1 == null) {
        break missingId;
      }

      id = R.id.vProfile;
      // An included layout is found as a plain View and then handed to its own binding's bind, so
      // any exception from that inner call propagates out of this one unchanged.
      View vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }
      ViewProfileBinding binding_vProfile = ViewProfileBinding.bind(vProfile);

      id = R.id.vToolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }
      ViewToolbarMainBinding binding_vToolbar = ViewToolbarMainBinding.bind(vToolbar);

      // The cast throws ClassCastException when bind is given a root of another type, even if
      // every child lookup succeeded.
      return new FragmentShopRedesignBinding((ConstraintLayout) rootView, bannerAdView, bannerAdView2,
          bannerLayout, btnCloseWifiWarning, ivSingleBanner, ivSliderBanner, layoutWifiIcon,
          layoutWifiWarning, nestedScrollView, recyclerViewCategory, recyclerViewReserved,
          swipeRefreshLayout, tvWifiWarningMessage, tvWording1, binding_vProfile, binding_vToolbar);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
