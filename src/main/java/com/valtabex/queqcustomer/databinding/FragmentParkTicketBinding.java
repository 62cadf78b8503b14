/*
 * Gives typed, non-null access to the views of the fragment_park_ticket layout so callers need no
 * lookups of their own. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each of the twenty-six required children by resource ID in a fixed order. It builds the
 * binding only when every lookup succeeds, and otherwise throws with the name of the first ID it
 * could not find. The resulting object holds nothing but final references to those views and the
 * root that getRoot returns.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glide.slider.library.SliderLayout;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Instances are immutable and come only from bind, so holding one means every listed view was
 * present when it was built.
 */
public final class FragmentParkTicketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed LinearLayout because bind casts the layout
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the descendant of the root whose ID has the same name. Inflating
   * again gives new views and a new binding, while references taken from an older binding keep
   * pointing at the old views.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final ButtonCustomRSU btCancelQueue;

  @NonNull
  public final ButtonCustomRSU btQueueDetail;

  @NonNull
  public final ButtonCustomRSU btShadow;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  /**
   * Both this and ivSliderBanner are required by bind, so removing either from the layout makes
   * every bind call throw.
   */
  @NonNull
  public final AppCompatImageView ivSingleBanner;

  @NonNull
  public final SliderLayout ivSliderBanner;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutColor;

  @NonNull
  public final LinearLayout layoutConfirmQ;

  @NonNull
  public final PrivilegeDealLayout layoutPrivilegeDeal;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final ButtonCustomRSU qrButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU tvChannelName;

  @NonNull
  public final TextViewCustomRSU tvDescription;

  @NonNull
  public final TextViewCustomRSU tvReserveDate;

  @NonNull
  public final TextViewCustomRSU tvReserveTime;

  @NonNull
  public final TextViewCustomRSU tvRoundDate;

  @NonNull
  public final TextViewCustomRSU tvRoundTime;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvUserType;

  private FragmentParkTicketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ButtonCustomRSU btBackHome,
      @NonNull ButtonCustomRSU btCancelQueue, @NonNull ButtonCustomRSU btQueueDetail,
      @NonNull ButtonCustomRSU btShadow, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull AppCompatImageView ivSingleBanner,
      @NonNull SliderLayout ivSliderBanner, @NonNull ConstraintLayout layoutBanner,
      @NonNull RelativeLayout layoutCenter, @NonNull RelativeLayout layoutColor,
      @NonNull LinearLayout layoutConfirmQ, @NonNull PrivilegeDealLayout layoutPrivilegeDeal,
      @NonNull LinearLayout layoutTicket, @NonNull ButtonCustomRSU qrButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomRSU tvChannelName,
      @NonNull TextViewCustomRSU tvDescription, @NonNull TextViewCustomRSU tvReserveDate,
      @NonNull TextViewCustomRSU tvReserveTime, @NonNull TextViewCustomRSU tvRoundDate,
      @NonNull TextViewCustomRSU tvRoundTime, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvUserType) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btBackHome = btBackHome;
    this.btCancelQueue = btCancelQueue;
    this.btQueueDetail = btQueueDetail;
    this.btShadow = btShadow;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.ivSingleBanner = ivSingleBanner;
    this.ivSliderBanner = ivSliderBanner;
    this.layoutBanner = layoutBanner;
    this.layoutCenter = layoutCenter;
    this.layoutColor = layoutColor;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutPrivilegeDeal = layoutPrivilegeDeal;
    this.layoutTicket = layoutTicket;
    this.qrButton = qrButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChannelName = tvChannelName;
    this.tvDescription = tvDescription;
    this.tvReserveDate = tvReserveDate;
    this.tvReserveTime = tvReserveTime;
    this.tvRoundDate = tvRoundDate;
    this.tvRoundTime = tvRoundTime;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true: the parent still supplies the
    // root's layout params, and attaching here would make inflate return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_park_ticket, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child.
      parent.addView(root);
    }
    // Throws NullPointerException from bind if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static FragmentParkTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere inside skips construction and falls through to the throw below;
    // finishing the block normally always returns.
    missingId: {
      id = R.id.bannerLayout;
      // findChildViewById searches the root's descendants, and the local's declared type acts as a
      // check: a different widget class under this ID raises ClassCastException here instead of
      // returning null.
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btBackHome;
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
        break missingId;
      }

      id = R.id.btCancelQueue;
      ButtonCustomRSU btCancelQueue = ViewBindings.findChildViewById(rootView, id);
      if (btCancelQueue == null) {
        break missingId;
      }

      id = R.id.btQueueDetail;
      ButtonCustomRSU btQueueDetail = ViewBindings.findChildViewById(rootView, id);
      if (btQueueDetail == null) {
        break missingId;
      }

      id = R.id.btShadow;
      ButtonCustomRSU btShadow = ViewBindings.findChildViewById(rootView, id);
      if (btShadow == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imShop;
      ImageViewBorder imShop = ViewBindings.findChildViewById(rootView, id);
      if (imShop == null) {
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

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      RelativeLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layoutConfirmQ;
      LinearLayout layoutConfirmQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmQ == null) {
        break missingId;
      }

      id = R.id.layoutPrivilegeDeal;
      PrivilegeDealLayout layoutPrivilegeDeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilegeDeal == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.qrButton;
      ButtonCustomRSU qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      // Lookup order decides which ID gets reported. If both swipeRefreshLayout and tvUserType
      // were absent, control breaks here, so the message names only swipeRefreshLayout.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextViewCustomRSU tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustomRSU tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReserveDate;
      TextViewCustomRSU tvReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDate == null) {
        break missingId;
      }

      id = R.id.tvReserveTime;
      TextViewCustomRSU tvReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.tvRoundDate;
      TextViewCustomRSU tvRoundDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundDate == null) {
        break missingId;
      }

      id = R.id.tvRoundTime;
      TextViewCustomRSU tvRoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTime == null) {
        break missingId;
      }

      id = R.id.tvShopLocation;
      TextViewCustomRSU tvShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLocation == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The last required lookup; getting past it means all twenty-six views were found.
      id = R.id.tvUserType;
      TextViewCustomRSU tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Casts the root only after every child was found, so a root that is not a LinearLayout
      // fails with ClassCastException at this point.
      return new FragmentParkTicketBinding((LinearLayout) rootView, bannerLayout, btBackHome,
          btCancelQueue, btQueueDetail, btShadow, headerToolbar, imShop, ivSingleBanner,
          ivSliderBanner, layoutBanner, layoutCenter, layoutColor, layoutConfirmQ,
          layoutPrivilegeDeal, layoutTicket, qrButton, swipeRefreshLayout, tvChannelName,
          tvDescription, tvReserveDate, tvReserveTime, tvRoundDate, tvRoundTime, tvShopLocation,
          tvShopName, tvUserType);
    }
    // Converts the numeric ID into its full resource name of the form package:id/entry. A missing
    // btCancelQueue, for example, yields a name ending in id/btCancelQueue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
