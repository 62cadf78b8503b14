/*
 * Binds the fragment_gatebooking_ticket layout to twenty-three final fields under a LinearLayout
 * root. They cover five buttons, a header toolbar, two images, four layout containers, a
 * SwipeRefreshLayout and ten text views. inflate builds the tree without attaching it, optionally
 * adds it to a parent, and hands the root to bind. bind looks up the twenty-three ids one after
 * another and throws at the first absent one; otherwise it passes all of them to the private
 * constructor. A caller holding an instance can therefore use every field without null checks, and
 * getRoot gives the tree to display.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGatebookingTicketBinding implements ViewBinding {
  /**
   * The top LinearLayout of the tree. It is separate from swipeRefreshLayout, which bind finds as
   * a descendant.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final ButtonCustomRSU btCancelQueue;

  @NonNull
  public final ButtonCustomRSU btQueueDetail;

  @NonNull
  public final ButtonCustomRSU btShadow;

  @NonNull
  public final ButtonCustomRSU btnNavigator;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  /**
   * Declared as ImageViewBorder, so the layout must use that class under this id, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutColor;

  @NonNull
  public final LinearLayout layoutConfirmQ;

  @NonNull
  public final FrameLayout layoutTicket;

  /**
   * Found like any other child. Nothing here sets a refresh listener, so that is left to callers.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU tvChannel;

  @NonNull
  public final TextViewCustomRSU tvDescription;

  @NonNull
  public final TextViewCustomRSU tvIdCard;

  @NonNull
  public final TextViewCustomRSU tvPassengerName;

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

  /**
   * Takes the twenty-three views in the same order bind finds them. It stores them without checks
   * because bind has already rejected nulls.
   */
  private FragmentGatebookingTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull ButtonCustomRSU btCancelQueue,
      @NonNull ButtonCustomRSU btQueueDetail, @NonNull ButtonCustomRSU btShadow,
      @NonNull ButtonCustomRSU btnNavigator, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull ImageView ivQrCode,
      @NonNull RelativeLayout layoutCenter, @NonNull RelativeLayout layoutColor,
      @NonNull LinearLayout layoutConfirmQ, @NonNull FrameLayout layoutTicket,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomRSU tvChannel,
      @NonNull TextViewCustomRSU tvDescription, @NonNull TextViewCustomRSU tvIdCard,
      @NonNull TextViewCustomRSU tvPassengerName, @NonNull TextViewCustomRSU tvReserveDate,
      @NonNull TextViewCustomRSU tvReserveTime, @NonNull TextViewCustomRSU tvRoundDate,
      @NonNull TextViewCustomRSU tvRoundTime, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.btCancelQueue = btCancelQueue;
    this.btQueueDetail = btQueueDetail;
    this.btShadow = btShadow;
    this.btnNavigator = btnNavigator;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.ivQrCode = ivQrCode;
    this.layoutCenter = layoutCenter;
    this.layoutColor = layoutColor;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutTicket = layoutTicket;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvChannel = tvChannel;
    this.tvDescription = tvDescription;
    this.tvIdCard = tvIdCard;
    this.tvPassengerName = tvPassengerName;
    this.tvReserveDate = tvReserveDate;
    this.tvReserveTime = tvReserveTime;
    this.tvRoundDate = tvRoundDate;
    this.tvRoundTime = tvRoundTime;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
  }

/**
 * Returns the same LinearLayout on every call. The binding holds no state besides its final view
 * fields.
 */
@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentGatebookingTicketBinding inflate(@NonNull LayoutInflater inflater) {
  // Shortcut for a detached tree: with a null parent, the root's layout_ attributes are not turned
  // into layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentGatebookingTicketBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent while keeping attach false lets the inflater build layout params from the
  // parent and still return the layout root. bind must receive that root as a LinearLayout.
  View root = inflater.inflate(R.layout.fragment_gatebooking_ticket, parent, false);
  if (attachToParent) {
    // Done by hand only when asked. If parent is null and attachToParent is true, this throws
    // NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentGatebookingTicketBinding bind(@NonNull View rootView) {
  // Stops at the first missing child view and reports its resource name.
  int id;
  // Each lookup below writes id first and breaks on null, so the block exits normally only through
  // its return.
  missingId: {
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

    id = R.id.ivQrCode;
    ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
    if (ivQrCode == null) {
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

    id = R.id.layoutTicket;
    FrameLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
    if (layoutTicket == null) {
      break missingId;
    }

    id = R.id.swipeRefreshLayout;
    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (swipeRefreshLayout == null) {
      break missingId;
    }

    id = R.id.tvChannel;
    TextViewCustomRSU tvChannel = ViewBindings.findChildViewById(rootView, id);
    if (tvChannel == null) {
      break missingId;
    }

    id = R.id.tvDescription;
    TextViewCustomRSU tvDescription = ViewBindings.findChildViewById(rootView, id);
    if (tvDescription == null) {
      break missingId;
    }

    // For example, if tvIdCard is the only absent id, fifteen lookups succeed, this sixteenth one
    // breaks, and the message names tvIdCard's resource.
    id = R.id.tvIdCard;
    TextViewCustomRSU tvIdCard = ViewBindings.findChildViewById(rootView, id);
    if (tvIdCard == null) {
      break missingId;
    }

    id = R.id.tvPassengerName;
    TextViewCustomRSU tvPassengerName = ViewBindings.findChildViewById(rootView, id);
    if (tvPassengerName == null) {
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

    // Reached only when all twenty-three lookups succeeded. The cast still requires the layout
    // root to be a LinearLayout and throws ClassCastException otherwise.
    return new FragmentGatebookingTicketBinding((LinearLayout) rootView, btBackHome, btCancelQueue,
        btQueueDetail, btShadow, btnNavigator, headerToolbar, imShop, ivQrCode, layoutCenter,
        layoutColor, layoutConfirmQ, layoutTicket, swipeRefreshLayout, tvChannel, tvDescription,
        tvIdCard, tvPassengerName, tvReserveDate, tvReserveTime, tvRoundDate, tvRoundTime,
        tvShopLocation, tvShopName);
  }
  // Reached only through a break. id holds the failing lookup's id, and getResourceName turns it
  // into a readable package:type/entry name.
  String missingId = rootView.getResources().getResourceName(id);
  // The exception type is NullPointerException even though nothing was dereferenced, so code that
  // handles a missing view must catch that type.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
