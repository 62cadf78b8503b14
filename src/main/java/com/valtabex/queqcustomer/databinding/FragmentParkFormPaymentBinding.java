/*
 * Holds typed references to the views of the fragment_park_form_payment layout. This variant of
 * the park form adds a vehicle section and separate date and phone titles, and has no car-number
 * input or car-type text. Either inflate overload builds the tree from the layout resource and
 * passes its root to bind. bind looks up all twenty-one children by id before calling the private
 * constructor, and throws with the first absent id if one is missing, so a returned instance has
 * every field set.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Final and built only through bind, so no instance can exist with an unchecked or null view
 * field.
 */
public final class FragmentParkFormPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final EditTextCustomRSU etParkPhone;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutAddTraveler;

  /**
   * Present only in this binding; FragmentParkFormBinding has no layoutAddVehicle and holds
   * etCarNumber and tvRegisCarNumber instead.
   */
  @NonNull
  public final LinearLayout layoutAddVehicle;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutQuota;

  /**
   * Declared RelativeLayout despite its name; bind assigns it to that type, so another view class
   * under this id throws ClassCastException during bind.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  /**
   * Only the reference is held; the caller must attach an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvTraveler;

  @NonNull
  public final TextViewCustomRSU tvParkDate;

  /**
   * A separate title view next to tvParkDate; this form has both a label and a value view for the
   * date.
   */
  @NonNull
  public final TextViewCustomRSU tvParkDateTitle;

  @NonNull
  public final TextViewCustomRSU tvParkNameProvider;

  /**
   * Title for the phone input etParkPhone, held as its own view so it can be changed apart from
   * the input.
   */
  @NonNull
  public final TextViewCustomRSU tvParkPhoneTitle;

  @NonNull
  public final TextViewCustomRSU tvParkProvider;

  @NonNull
  public final TextViewCustomRSU tvParkProviderNotation;

  @NonNull
  public final TextViewCustomRSU tvParkTraveler;

  @NonNull
  public final TextViewCustomRSU tvQuotaStatus;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTotalPassenger;

  /**
   * Arguments must arrive in the order used at the end of bind. Eleven of them are
   * TextViewCustomRSU, so a swapped pair still compiles and binds the wrong views.
   */
  private FragmentParkFormPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull EditTextCustomRSU etParkPhone,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull LinearLayout layoutAddTraveler, @NonNull LinearLayout layoutAddVehicle,
      @NonNull RelativeLayout layoutCenter, @NonNull RelativeLayout layoutQuota,
      @NonNull RelativeLayout linearLayout4, @NonNull RecyclerView rvTraveler,
      @NonNull TextViewCustomRSU tvParkDate, @NonNull TextViewCustomRSU tvParkDateTitle,
      @NonNull TextViewCustomRSU tvParkNameProvider, @NonNull TextViewCustomRSU tvParkPhoneTitle,
      @NonNull TextViewCustomRSU tvParkProvider, @NonNull TextViewCustomRSU tvParkProviderNotation,
      @NonNull TextViewCustomRSU tvParkTraveler, @NonNull TextViewCustomRSU tvQuotaStatus,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTotalPassenger) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.etParkPhone = etParkPhone;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutAddTraveler = layoutAddTraveler;
    this.layoutAddVehicle = layoutAddVehicle;
    this.layoutCenter = layoutCenter;
    this.layoutQuota = layoutQuota;
    this.linearLayout4 = linearLayout4;
    this.rvTraveler = rvTraveler;
    this.tvParkDate = tvParkDate;
    this.tvParkDateTitle = tvParkDateTitle;
    this.tvParkNameProvider = tvParkNameProvider;
    this.tvParkPhoneTitle = tvParkPhoneTitle;
    this.tvParkProvider = tvParkProvider;
    this.tvParkProviderNotation = tvParkProviderNotation;
    this.tvParkTraveler = tvParkTraveler;
    this.tvQuotaStatus = tvQuotaStatus;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTotalPassenger = tvTotalPassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, narrowing the ViewBinding type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentParkFormPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not turned into
    // LayoutParams; prefer the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkFormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. This keeps its return value as the layout root bind needs,
    // while parent still shapes the LayoutParams; the attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_park_form_payment, parent, false);
    // Passing true with a null parent makes addView run on null and throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, the root stays attached to parent, because the attach has already
    // happened.
    return bind(root);
  }

  @NonNull
  public static FragmentParkFormPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each search, so a break leaves it holding the failed view. Example:
    // with the first ten views present and tvParkDate absent, the block exits at the eleventh
    // check with id equal to R.id.tvParkDate.
    missingId: {
      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
        break missingId;
      }

      id = R.id.etParkPhone;
      EditTextCustomRSU etParkPhone = ViewBindings.findChildViewById(rootView, id);
      if (etParkPhone == null) {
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

      id = R.id.layoutAddTraveler;
      LinearLayout layoutAddTraveler = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddTraveler == null) {
        break missingId;
      }

      // Checked between layoutAddTraveler and layoutCenter. This order decides which id is
      // reported when several are missing: if layoutAddVehicle and tvShopName are both absent,
      // only layoutAddVehicle is named.
      id = R.id.layoutAddVehicle;
      LinearLayout layoutAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVehicle == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutQuota;
      RelativeLayout layoutQuota = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuota == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvTraveler;
      RecyclerView rvTraveler = ViewBindings.findChildViewById(rootView, id);
      if (rvTraveler == null) {
        break missingId;
      }

      id = R.id.tvParkDate;
      TextViewCustomRSU tvParkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDate == null) {
        break missingId;
      }

      id = R.id.tvParkDateTitle;
      TextViewCustomRSU tvParkDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDateTitle == null) {
        break missingId;
      }

      id = R.id.tvParkNameProvider;
      TextViewCustomRSU tvParkNameProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvParkNameProvider == null) {
        break missingId;
      }

      id = R.id.tvParkPhoneTitle;
      TextViewCustomRSU tvParkPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvParkProvider;
      TextViewCustomRSU tvParkProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvParkProvider == null) {
        break missingId;
      }

      id = R.id.tvParkProviderNotation;
      TextViewCustomRSU tvParkProviderNotation = ViewBindings.findChildViewById(rootView, id);
      if (tvParkProviderNotation == null) {
        break missingId;
      }

      id = R.id.tvParkTraveler;
      TextViewCustomRSU tvParkTraveler = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTraveler == null) {
        break missingId;
      }

      id = R.id.tvQuotaStatus;
      TextViewCustomRSU tvQuotaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotaStatus == null) {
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

      id = R.id.tvTotalPassenger;
      TextViewCustomRSU tvTotalPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPassenger == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here, after
      // all twenty-one lookups have passed.
      return new FragmentParkFormPaymentBinding((LinearLayout) rootView, btGetQueue, etParkPhone,
          headerToolbar, imShop, layoutAddTraveler, layoutAddVehicle, layoutCenter, layoutQuota,
          linearLayout4, rvTraveler, tvParkDate, tvParkDateTitle, tvParkNameProvider,
          tvParkPhoneTitle, tvParkProvider, tvParkProviderNotation, tvParkTraveler, tvQuotaStatus,
          tvShopLocation, tvShopName, tvTotalPassenger);
    }
    // Turns the integer id into its package:type/entry name so the message tells which layout
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
