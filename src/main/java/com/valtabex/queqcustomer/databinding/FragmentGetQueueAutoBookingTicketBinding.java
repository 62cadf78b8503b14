/*
 * Ties the fragment_get_queue_auto_booking_ticket layout to typed references for its sixteen
 * required child views and its LinearLayout root. Both inflate overloads build the hierarchy from
 * the layout resource and pass its root to bind. bind looks up every child by ID and calls the
 * private constructor only when all of them are found; otherwise it throws instead of returning a
 * partial object. All references are final and set once, so one binding instance always describes
 * exactly one inflated hierarchy, reached through getRoot and the public fields.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGetQueueAutoBookingTicketBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the LinearLayout that bind casts the given root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once the object exists, because bind never builds it when a
   * lookup returns null. The fields point into rootView's hierarchy and hold no state of their
   * own.
   */
  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout llBackHome;

  @NonNull
  public final LinearLayout llBooking;

  @NonNull
  public final LinearLayout llErrorPage;

  @NonNull
  public final LinearLayout llMainPage;

  @NonNull
  public final TextViewCustomRSU tvBookingTime;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvQType;

  @NonNull
  public final TextViewCustomRSU tvQueueNumber;

  @NonNull
  public final TextViewCustomRSU tvQueueNumber22222;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null.
   */
  private FragmentGetQueueAutoBookingTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull ImageView imageHeader,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout llBackHome,
      @NonNull LinearLayout llBooking, @NonNull LinearLayout llErrorPage,
      @NonNull LinearLayout llMainPage, @NonNull TextViewCustomRSU tvBookingTime,
      @NonNull TextViewCustomRSU tvDate, @NonNull TextViewCustomRSU tvQType,
      @NonNull TextViewCustomRSU tvQueueNumber, @NonNull TextViewCustomRSU tvQueueNumber22222,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.imageHeader = imageHeader;
    this.layoutCenter = layoutCenter;
    this.llBackHome = llBackHome;
    this.llBooking = llBooking;
    this.llErrorPage = llErrorPage;
    this.llMainPage = llMainPage;
    this.tvBookingTime = tvBookingTime;
    this.tvDate = tvDate;
    this.tvQType = tvQType;
    this.tvQueueNumber = tvQueueNumber;
    this.tvQueueNumber22222 = tvQueueNumber22222;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view on every call; all the child fields live inside it.
    return rootView;
  }

  @NonNull
  public static FragmentGetQueueAutoBookingTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root is built detached and gets no LayoutParams from a
    // container, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetQueueAutoBookingTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because LayoutInflater would then
    // return the parent rather than the layout's root, and bind needs that root. The parent is
    // still passed so the root gets LayoutParams for it, and the addView below does the attaching
    // by hand.
    View root = inflater.inflate(R.layout.fragment_get_queue_auto_booking_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetQueueAutoBookingTicketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id left
    // holding the ID that failed. Lookups run in field order, so if both imShop and tvDate are
    // absent, imShop is the one reported.
    missingId: {
      id = R.id.btBackHome;
      // findChildViewById searches the views beneath rootView, so the root itself never satisfies
      // a child lookup, and a null result counts as missing.
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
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

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.llBackHome;
      LinearLayout llBackHome = ViewBindings.findChildViewById(rootView, id);
      if (llBackHome == null) {
        break missingId;
      }

      id = R.id.llBooking;
      LinearLayout llBooking = ViewBindings.findChildViewById(rootView, id);
      if (llBooking == null) {
        break missingId;
      }

      id = R.id.llErrorPage;
      LinearLayout llErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (llErrorPage == null) {
        break missingId;
      }

      id = R.id.llMainPage;
      LinearLayout llMainPage = ViewBindings.findChildViewById(rootView, id);
      if (llMainPage == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      TextViewCustomRSU tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQType;
      TextViewCustomRSU tvQType = ViewBindings.findChildViewById(rootView, id);
      if (tvQType == null) {
        break missingId;
      }

      id = R.id.tvQueueNumber;
      TextViewCustomRSU tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      id = R.id.tvQueueNumber22222;
      TextViewCustomRSU tvQueueNumber22222 = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber22222 == null) {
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

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentGetQueueAutoBookingTicketBinding((LinearLayout) rootView, btBackHome,
          headerToolbar, imShop, imageHeader, layoutCenter, llBackHome, llBooking, llErrorPage,
          llMainPage, tvBookingTime, tvDate, tvQType, tvQueueNumber, tvQueueNumber22222,
          tvShopLocation, tvShopName);
    }
    // Turns the numeric ID into its full resource name so the message names the view, for example
    // "com.valtabex.queqcustomer:id/tvShopName".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out of both inflate overloads to whoever created
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
