/*
 * Binds the event add-code layout, whose root is a LinearLayout, to typed fields for its shop
 * image, shop texts, code texts, two buttons and toolbar. The inflate overloads create the view
 * tree and pass its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order and only builds an instance
 * when all eleven are present. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id that was not found.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Immutable: the root and every child reference are final and assigned once, so one instance
 * always maps one view tree.
 */
public final class FragmentEventAddCodeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout before storing it here, so the layout's root element
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final ButtonCustomRSU btnNavigator;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutAddCode;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Declared as RelativeLayout, and bind assigns it the view found under R.id.linearLayout4; code
   * using it must follow that declared type.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextViewCustomRSU tvHintCode;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTitleCode;

  private FragmentEventAddCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull ButtonCustomRSU btnNavigator,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull LinearLayout layoutAddCode, @NonNull RelativeLayout layoutCenter,
      @NonNull RelativeLayout linearLayout4, @NonNull TextViewCustomRSU tvHintCode,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTitleCode) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.btnNavigator = btnNavigator;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutAddCode = layoutAddCode;
    this.layoutCenter = layoutCenter;
    this.linearLayout4 = linearLayout4;
    this.tvHintCode = tvHintCode;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTitleCode = tvTitleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventAddCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventAddCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; parent only
    // informs the root's layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_event_add_code, parent, false);
    if (attachToParent) {
      // Adding the view manually keeps root, not parent, as the object passed on to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventAddCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the failed
    // view. Example: if tvShopName is absent, the eight lookups before it succeed, id is
    // R.id.tvShopName, and control reaches the throw with that id.
    missingId: {
      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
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

      id = R.id.layoutAddCode;
      LinearLayout layoutAddCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCode == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvHintCode;
      TextViewCustomRSU tvHintCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCode == null) {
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

      id = R.id.tvTitleCode;
      TextViewCustomRSU tvTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after every
      // child lookup has passed.
      return new FragmentEventAddCodeBinding((LinearLayout) rootView, btGetQueue, btnNavigator,
          headerToolbar, imShop, layoutAddCode, layoutCenter, linearLayout4, tvHintCode,
          tvShopLocation, tvShopName, tvTitleCode);
    }
    // Only reached by a break; the numeric id is turned into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
