/*
 * Wraps the inflated fragment_profile layout, whose root is a LinearLayout, and exposes twelve of
 * its descendants: two custom buttons, an image button, a rounded profile image, a loading image,
 * three layouts, a RecyclerView, two SwipeRefreshLayouts and a name text view. inflate builds the
 * view tree from the layout resource and passes it to bind; bind can also be called directly on an
 * existing tree. bind searches the twelve ids in a fixed order and constructs the binding only
 * when each is found, throwing with the first missing id's name otherwise. Every field is final
 * and assigned once.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it as a LinearLayout, the class bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBackShop;

  @NonNull
  public final ButtonCustomRSU btSetting;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final RoundedImageView imProfile;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final LinearLayout layoutLoadingHistory;

  @NonNull
  public final LinearLayout layoutNoHistory;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Two separate SwipeRefreshLayouts are held; each is found by its own id and checked on its own
   * in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshDataLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshDefaultLayout;

  @NonNull
  public final TextViewCustomRSU tvName;

  /**
   * Only bind calls this, with all twelve views already checked to be non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackShop, @NonNull ButtonCustomRSU btSetting,
      @NonNull ImageButton ibtBack, @NonNull RoundedImageView imProfile,
      @NonNull ImageView imageLoading, @NonNull LinearLayout layoutLoadingHistory,
      @NonNull LinearLayout layoutNoHistory, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout swipeRefreshDataLayout,
      @NonNull SwipeRefreshLayout swipeRefreshDefaultLayout, @NonNull TextViewCustomRSU tvName) {
    this.rootView = rootView;
    this.btBackShop = btBackShop;
    this.btSetting = btSetting;
    this.ibtBack = ibtBack;
    this.imProfile = imProfile;
    this.imageLoading = imageLoading;
    this.layoutLoadingHistory = layoutLoadingHistory;
    this.layoutNoHistory = layoutNoHistory;
    this.layoutTop = layoutTop;
    this.rvHistory = rvHistory;
    this.swipeRefreshDataLayout = swipeRefreshDataLayout;
    this.swipeRefreshDefaultLayout = swipeRefreshDefaultLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached tree with no parent; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater uses parent only for
    // layout params and the add happens in the next step; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps past the return to the throw, with id set to that view's id, so the
    // order of lookups decides which id is reported when several are missing. Example: with both
    // rvHistory and tvName absent, the first eight checks pass, the ninth sets id to
    // R.id.rvHistory and breaks, so only rvHistory is named.
    missingId: {
      id = R.id.btBackShop;
      ButtonCustomRSU btBackShop = ViewBindings.findChildViewById(rootView, id);
      if (btBackShop == null) {
        break missingId;
      }

      id = R.id.btSetting;
      ButtonCustomRSU btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.ibtBack;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.imProfile;
      RoundedImageView imProfile = ViewBindings.findChildViewById(rootView, id);
      if (imProfile == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ImageView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.layoutLoadingHistory;
      LinearLayout layoutLoadingHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingHistory == null) {
        break missingId;
      }

      id = R.id.layoutNoHistory;
      LinearLayout layoutNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoHistory == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshDataLayout;
      SwipeRefreshLayout swipeRefreshDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshDataLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshDefaultLayout;
      SwipeRefreshLayout swipeRefreshDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshDefaultLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups succeed, so a
      // wrong root class surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentProfileBinding((LinearLayout) rootView, btBackShop, btSetting, ibtBack,
          imProfile, imageLoading, layoutLoadingHistory, layoutNoHistory, layoutTop, rvHistory,
          swipeRefreshDataLayout, swipeRefreshDefaultLayout, tvName);
    }
    // Converts the numeric id into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
