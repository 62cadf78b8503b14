/*
 * Gives typed access to the views of the fragment_get_queue_shop layout: a root LinearLayout plus
 * twenty-seven child views. These include two custom buttons, two platform ImageButtons, a
 * platform ImageView, custom header and image widgets, a RecyclerView, many LinearLayout and
 * RelativeLayout containers, and custom text views. inflate inflates the layout and passes the
 * root to bind, and bind can also be called on a view that is already inflated. bind looks up each
 * child by id and builds the object only when every one is found, so all public fields are
 * non-null after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGetQueueShopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. It is the object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain LinearLayout, so the binding only locates this container; anything shown
   * inside it is added by other code.
   */
  @NonNull
  public final LinearLayout bannerAdView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final ButtonCustomRSU btGetQueueBooking;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  /**
   * Plain platform ImageButton, like ibMinus below. Click listeners are not attached here.
   */
  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * The field types must match the view types in the layout: layoutDefault is a LinearLayout and
   * layoutEvent a RelativeLayout. If either changes in the XML without a matching change here, the
   * assignment from findChildViewById in bind throws ClassCastException at run time.
   */
  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final RelativeLayout layoutEvent;

  @NonNull
  public final LinearLayout layoutType;

  /**
   * Field names follow the layout ids exactly, as with linearLayout4 below, so renaming an id in
   * the XML renames the field and every reference to it.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayoutBooking;

  @NonNull
  public final LinearLayout linearLayoutBookingTime;

  @NonNull
  public final LinearLayout linearLayoutGetQ;

  @NonNull
  public final LinearLayout linearLayoutGetQBooking;

  @NonNull
  public final LinearLayout llBooking;

  /**
   * Only the view is held; an adapter and layout manager must be set elsewhere before any items
   * show.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextViewCustomRSU tvBookingTime;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  @NonNull
  public final TextViewCustomRSU tvSeat1;

  @NonNull
  public final TextViewCustomRSU tvSeat2;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvShopWaiting;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * here must match the order in bind's constructor call, because many arguments share a type and
   * a swap would still compile.
   */
  private FragmentGetQueueShopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerAdView, @NonNull ButtonCustomRSU btGetQueue,
      @NonNull ButtonCustomRSU btGetQueueBooking, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageButton ibAdd, @NonNull ImageButton ibMinus, @NonNull ImageViewBorder imShop,
      @NonNull ImageView imageHeader, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutDefault, @NonNull RelativeLayout layoutEvent,
      @NonNull LinearLayout layoutType, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayoutBooking,
      @NonNull LinearLayout linearLayoutBookingTime, @NonNull LinearLayout linearLayoutGetQ,
      @NonNull LinearLayout linearLayoutGetQBooking, @NonNull LinearLayout llBooking,
      @NonNull RecyclerView rvType, @NonNull TextViewCustomRSU tvBookingTime,
      @NonNull TextViewCustomRSU tvPrice, @NonNull TextViewCustomRSU tvSeat1,
      @NonNull TextViewCustomRSU tvSeat2, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvShopWaiting) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.btGetQueue = btGetQueue;
    this.btGetQueueBooking = btGetQueueBooking;
    this.headerToolbar = headerToolbar;
    this.ibAdd = ibAdd;
    this.ibMinus = ibMinus;
    this.imShop = imShop;
    this.imageHeader = imageHeader;
    this.layoutCenter = layoutCenter;
    this.layoutDefault = layoutDefault;
    this.layoutEvent = layoutEvent;
    this.layoutType = layoutType;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutBooking = linearLayoutBooking;
    this.linearLayoutBookingTime = linearLayoutBookingTime;
    this.linearLayoutGetQ = linearLayoutGetQ;
    this.linearLayoutGetQBooking = linearLayoutGetQBooking;
    this.llBooking = llBooking;
    this.rvType = rvType;
    this.tvBookingTime = tvBookingTime;
    this.tvPrice = tvPrice;
    this.tvSeat1 = tvSeat1;
    this.tvSeat2 = tvSeat2;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvShopWaiting = tvShopWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the stored root, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentGetQueueShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetQueueShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root instead of
    // the parent; bind casts that root to LinearLayout. A given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_get_queue_shop, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so the binding still wraps the layout root. This
      // uses parent, so a parent must be passed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetQueueShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id in id before testing the lookup, and a null result breaks out of
    // this block to the throw below without trying the rest. For example, if ibAdd is absent, the
    // lookups after it never run and id is left as R.id.ibAdd.
    missingId: {
      id = R.id.bannerAdView;
      LinearLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
        break missingId;
      }

      id = R.id.btGetQueueBooking;
      ButtonCustomRSU btGetQueueBooking = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueueBooking == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ibAdd;
      ImageButton ibAdd = ViewBindings.findChildViewById(rootView, id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.ibMinus;
      ImageButton ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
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

      id = R.id.layoutDefault;
      LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layoutEvent;
      RelativeLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBooking;
      LinearLayout linearLayoutBooking = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBooking == null) {
        break missingId;
      }

      id = R.id.linearLayoutBookingTime;
      LinearLayout linearLayoutBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBookingTime == null) {
        break missingId;
      }

      id = R.id.linearLayoutGetQ;
      LinearLayout linearLayoutGetQ = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGetQ == null) {
        break missingId;
      }

      id = R.id.linearLayoutGetQBooking;
      LinearLayout linearLayoutGetQBooking = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGetQBooking == null) {
        break missingId;
      }

      id = R.id.llBooking;
      LinearLayout llBooking = ViewBindings.findChildViewById(rootView, id);
      if (llBooking == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      TextViewCustomRSU tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSeat1;
      TextViewCustomRSU tvSeat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat1 == null) {
        break missingId;
      }

      id = R.id.tvSeat2;
      TextViewCustomRSU tvSeat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat2 == null) {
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

      id = R.id.tvShopWaiting;
      TextViewCustomRSU tvShopWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvShopWaiting == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentGetQueueShopBinding((LinearLayout) rootView, bannerAdView, btGetQueue,
          btGetQueueBooking, headerToolbar, ibAdd, ibMinus, imShop, imageHeader, layoutCenter,
          layoutDefault, layoutEvent, layoutType, linearLayout3, linearLayout4, linearLayoutBooking,
          linearLayoutBookingTime, linearLayoutGetQ, linearLayoutGetQBooking, llBooking, rvType,
          tvBookingTime, tvPrice, tvSeat1, tvSeat2, tvShopLocation, tvShopName, tvShopWaiting);
    }
    // id names the first lookup that failed, and getResourceName turns it into package:type/entry
    // form. For example, a missing tvPrice is reported with package:id/tvPrice at the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
