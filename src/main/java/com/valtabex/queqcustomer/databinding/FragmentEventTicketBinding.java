/*
 * Binds the views of the fragment_event_ticket layout to typed fields, so callers can reach its
 * text views, buttons and layouts without their own lookups. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up 27 required child views by id and, once all are
 * found, hands them with the root to the private constructor. Lookups run in the order the fields
 * are declared, and the first missing id ends the search with an exception, so a binding is either
 * complete or never made. After that the object only holds references, with getRoot giving the
 * LinearLayout to display.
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

public final class FragmentEventTicketBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the order bind looks them up, sorted by id with capitals before
   * lowercase letters. So btShadow is checked before btnNavigator, and it is the one reported if
   * both are missing.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final ButtonCustomRSU btGetBarCode;

  @NonNull
  public final ButtonCustomRSU btShadow;

  @NonNull
  public final ButtonCustomRSU btnNavigator;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  /**
   * ImageViewBorder, HeaderToolbarLayout and PrivilegeDealLayout are the app's own view classes;
   * the view under each of these ids in the layout must be of that class for bind to succeed.
   */
  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final AppCompatImageView ivSingleBanner;

  /**
   * SliderLayout comes from com.glide.slider.library. Like ivSingleBanner it is a required view,
   * so the layout must contain both ids.
   */
  @NonNull
  public final SliderLayout ivSliderBanner;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutColor;

  @NonNull
  public final LinearLayout layoutManyCode;

  @NonNull
  public final LinearLayout layoutOneBarcode;

  @NonNull
  public final PrivilegeDealLayout layoutPrivilegeDeal;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvChannelName;

  @NonNull
  public final TextViewCustomRSU tvDescription;

  @NonNull
  public final TextViewCustomRSU tvOneCode;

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
  public final TextViewCustomRSU tvTicketNo;

  /**
   * Takes twenty-eight arguments: the root plus the 27 views. Many share a type (eleven
   * TextViewCustomRSU, four ButtonCustomRSU, three LinearLayout besides the root, two
   * RelativeLayout), so swapping two same-typed arguments would still compile. The call in bind
   * must therefore keep the parameter order exactly.
   */
  private FragmentEventTicketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ButtonCustomRSU btBackHome,
      @NonNull ButtonCustomRSU btGetBarCode, @NonNull ButtonCustomRSU btShadow,
      @NonNull ButtonCustomRSU btnNavigator, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull AppCompatImageView ivSingleBanner,
      @NonNull SliderLayout ivSliderBanner, @NonNull RelativeLayout layoutCenter,
      @NonNull RelativeLayout layoutColor, @NonNull LinearLayout layoutManyCode,
      @NonNull LinearLayout layoutOneBarcode, @NonNull PrivilegeDealLayout layoutPrivilegeDeal,
      @NonNull LinearLayout layoutTicket, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewCustomRSU tvAmount, @NonNull TextViewCustomRSU tvChannelName,
      @NonNull TextViewCustomRSU tvDescription, @NonNull TextViewCustomRSU tvOneCode,
      @NonNull TextViewCustomRSU tvReserveDate, @NonNull TextViewCustomRSU tvReserveTime,
      @NonNull TextViewCustomRSU tvRoundDate, @NonNull TextViewCustomRSU tvRoundTime,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTicketNo) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btBackHome = btBackHome;
    this.btGetBarCode = btGetBarCode;
    this.btShadow = btShadow;
    this.btnNavigator = btnNavigator;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.ivSingleBanner = ivSingleBanner;
    this.ivSliderBanner = ivSliderBanner;
    this.layoutCenter = layoutCenter;
    this.layoutColor = layoutColor;
    this.layoutManyCode = layoutManyCode;
    this.layoutOneBarcode = layoutOneBarcode;
    this.layoutPrivilegeDeal = layoutPrivilegeDeal;
    this.layoutTicket = layoutTicket;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAmount = tvAmount;
    this.tvChannelName = tvChannelName;
    this.tvDescription = tvDescription;
    this.tvOneCode = tvOneCode;
    this.tvReserveDate = tvReserveDate;
    this.tvReserveTime = tvReserveTime;
    this.tvRoundDate = tvRoundDate;
    this.tvRoundTime = tvRoundTime;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTicketNo = tvTicketNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params;
    // the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. false keeps the returned
    // view as the layout root instead of the parent, which bind expects.
    View root = inflater.inflate(R.layout.fragment_event_ticket, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, provided it is a LinearLayout containing all
   * 27 ids; there is no partial binding when some are absent.
   */
  @NonNull
  public static FragmentEventTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // id is set before each lookup and left unchanged on a break, so it always names the view that
    // failed. For example, with swipeRefreshLayout missing, fifteen lookups succeed, the sixteenth
    // breaks, and the eleven text views after it are never checked.
    missingId: {
      id = R.id.bannerLayout;
      // findChildViewById returns null when no view under the root has the id. Its result is cast
      // to the local's declared type, so a view of another class under that id throws
      // ClassCastException instead of breaking out.
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btBackHome;
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
        break missingId;
      }

      id = R.id.btGetBarCode;
      ButtonCustomRSU btGetBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetBarCode == null) {
        break missingId;
      }

      id = R.id.btShadow;
      ButtonCustomRSU btShadow = ViewBindings.findChildViewById(rootView, id);
      if (btShadow == null) {
        break missingId;
      }

      id = R.id.btnNavigator;
      ButtonCustomRSU btnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigator == null) {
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

      id = R.id.layoutManyCode;
      LinearLayout layoutManyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutManyCode == null) {
        break missingId;
      }

      id = R.id.layoutOneBarcode;
      LinearLayout layoutOneBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneBarcode == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tvOneCode;
      TextViewCustomRSU tvOneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCode == null) {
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

      id = R.id.tvTicketNo;
      TextViewCustomRSU tvTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNo == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, and this is the only place the root's type is
      // checked, after all 27 lookups.
      return new FragmentEventTicketBinding((LinearLayout) rootView, bannerLayout, btBackHome,
          btGetBarCode, btShadow, btnNavigator, headerToolbar, imShop, ivSingleBanner,
          ivSliderBanner, layoutCenter, layoutColor, layoutManyCode, layoutOneBarcode,
          layoutPrivilegeDeal, layoutTicket, swipeRefreshLayout, tvAmount, tvChannelName,
          tvDescription, tvOneCode, tvReserveDate, tvReserveTime, tvRoundDate, tvRoundTime,
          tvShopLocation, tvShopName, tvTicketNo);
    }
    // getResourceName maps the id to its package:type/entry name for the message. The exception
    // type is NullPointerException, so a caller that handles a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
