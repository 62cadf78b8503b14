/*
 * Wraps an inflated delivery-ticket layout in one object that exposes each required child view as
 * a typed, non-null field. The code path is inflate, then bind, then the private constructor. Both
 * inflate overloads end in bind. bind looks up each child by ID in a fixed order and either builds
 * the object or throws naming the first ID it could not find. The object holds only references to
 * views owned by the root hierarchy, so it is valid as long as that hierarchy is in use.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valtabex.queqcustomer.customview.item.ItemQueueStatus;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentDeliveryTicketBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, already cast to LinearLayout. The root layout must
   * therefore be a LinearLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonBackHome;

  @NonNull
  public final LinearLayout buttonOrderDetail;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imageShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final ItemQueueStatus queueStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU textContactDeliveryStaff;

  @NonNull
  public final TextViewCustomRSU textDate;

  @NonNull
  public final TextViewCustomRSU textNote;

  @NonNull
  public final TextViewCustomRSU textOrderNo;

  @NonNull
  public final TextViewCustomRSU textReason;

  @NonNull
  public final TextViewCustomRSU textShopLocation;

  @NonNull
  public final TextViewCustomRSU textShopName;

  @NonNull
  public final TextViewCustomRSU textTime;

  @NonNull
  public final TextViewCustomRSU textTransportationLocation;

  @NonNull
  public final TextViewCustomRSU textTransportationTime;

  /**
   * findChildViewById is generic, so assigning its result to this declared type inserts a cast. If
   * the view with this ID has a different class in the layout, bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final TextViewCustomRSU view;

  @NonNull
  public final TextViewCustomRSU view2;

  /**
   * Private, so the only way to build an instance is through bind. Every argument has already
   * passed a null check there.
   */
  private FragmentDeliveryTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonBackHome, @NonNull LinearLayout buttonOrderDetail,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imageShop,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutReason,
      @NonNull LinearLayout layoutTicket, @NonNull ItemQueueStatus queueStatus,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewCustomRSU textContactDeliveryStaff, @NonNull TextViewCustomRSU textDate,
      @NonNull TextViewCustomRSU textNote, @NonNull TextViewCustomRSU textOrderNo,
      @NonNull TextViewCustomRSU textReason, @NonNull TextViewCustomRSU textShopLocation,
      @NonNull TextViewCustomRSU textShopName, @NonNull TextViewCustomRSU textTime,
      @NonNull TextViewCustomRSU textTransportationLocation,
      @NonNull TextViewCustomRSU textTransportationTime, @NonNull TextViewCustomRSU view,
      @NonNull TextViewCustomRSU view2) {
    this.rootView = rootView;
    this.buttonBackHome = buttonBackHome;
    this.buttonOrderDetail = buttonOrderDetail;
    this.headerToolbar = headerToolbar;
    this.imageShop = imageShop;
    this.layoutCenter = layoutCenter;
    this.layoutReason = layoutReason;
    this.layoutTicket = layoutTicket;
    this.queueStatus = queueStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textContactDeliveryStaff = textContactDeliveryStaff;
    this.textDate = textDate;
    this.textNote = textNote;
    this.textOrderNo = textOrderNo;
    this.textReason = textReason;
    this.textShopLocation = textShopLocation;
    this.textShopName = textShopName;
    this.textTime = textTime;
    this.textTransportationLocation = textTransportationLocation;
    this.textTransportationTime = textTransportationTime;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Returns the root that bind was given. Callers such as a fragment's view-creation step use it
   * as the view to display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentDeliveryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentDeliveryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only so the root gets layout params
    // that suit that container. Attaching is done separately below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_delivery_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Does not inflate anything. It only searches the hierarchy under rootView, so it also works on
   * a view inflated elsewhere from the same layout.
   */
  @NonNull
  public static FragmentDeliveryTicketBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so the exception can name the missing view.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out to the error path
    // below, and falling off the end is impossible because the block ends in a return.
    missingId: {
      // Lookups run in declaration order, so only the first missing ID is reported. For example,
      // if both textDate and textNote are absent, the message names textDate, because the method
      // stops before it looks up textNote.
      id = R.id.buttonBackHome;
      ButtonCustomRSU buttonBackHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackHome == null) {
        break missingId;
      }

      id = R.id.buttonOrderDetail;
      LinearLayout buttonOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderDetail == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imageShop;
      ImageViewBorder imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.queueStatus;
      ItemQueueStatus queueStatus = ViewBindings.findChildViewById(rootView, id);
      if (queueStatus == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textContactDeliveryStaff;
      TextViewCustomRSU textContactDeliveryStaff = ViewBindings.findChildViewById(rootView, id);
      if (textContactDeliveryStaff == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextViewCustomRSU textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textNote;
      TextViewCustomRSU textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.textOrderNo;
      TextViewCustomRSU textOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.textReason;
      TextViewCustomRSU textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.textShopLocation;
      TextViewCustomRSU textShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (textShopLocation == null) {
        break missingId;
      }

      id = R.id.textShopName;
      TextViewCustomRSU textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextViewCustomRSU textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTransportationLocation;
      TextViewCustomRSU textTransportationLocation = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationLocation == null) {
        break missingId;
      }

      id = R.id.textTransportationTime;
      TextViewCustomRSU textTransportationTime = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationTime == null) {
        break missingId;
      }

      id = R.id.view;
      TextViewCustomRSU view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      TextViewCustomRSU view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when all 21 lookups succeeded. The cast assumes the root itself is a
      // LinearLayout.
      return new FragmentDeliveryTicketBinding((LinearLayout) rootView, buttonBackHome,
          buttonOrderDetail, headerToolbar, imageShop, layoutCenter, layoutReason, layoutTicket,
          queueStatus, swipeRefreshLayout, textContactDeliveryStaff, textDate, textNote, textOrderNo,
          textReason, textShopLocation, textShopName, textTime, textTransportationLocation,
          textTransportationTime, view, view2);
    }
    // The label and this local share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the int ID into a
    // readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates unchanged out of both inflate overloads, so a layout edit that
    // drops or renames one of these IDs fails at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
