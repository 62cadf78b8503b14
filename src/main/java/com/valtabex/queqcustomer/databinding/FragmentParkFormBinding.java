/*
 * Holds typed references to the views of the fragment_park_form layout, so callers reach the queue
 * button, the car-number and phone inputs, the traveler list and the text views without looking
 * each one up by id. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind finds all twenty-two children by id and only then calls the private
 * constructor. If any child is absent, bind throws and names the first missing id, so a returned
 * binding has every field set.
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
 * Final with a private constructor, so bind is the only way to get an instance and each view is
 * checked before it is stored.
 */
public final class FragmentParkFormBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  /**
   * Car-number input; FragmentParkFormPaymentBinding has no such field, nor tvRegisCarNumber, so
   * code shared by both forms cannot rely on it.
   */
  @NonNull
  public final EditTextCustomRSU etCarNumber;

  @NonNull
  public final EditTextCustomRSU etParkPhone;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutAddTraveler;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutQuota;

  /**
   * Typed as RelativeLayout whatever its name says; the assignment in bind casts to that type, so
   * a different view class under this id fails with ClassCastException there.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  /**
   * The binding only holds this reference and sets no adapter or layout manager, so the caller
   * must set both before items can show.
   */
  @NonNull
  public final RecyclerView rvTraveler;

  @NonNull
  public final TextViewCustomRSU tvParkCarType;

  @NonNull
  public final TextViewCustomRSU tvParkCarTypeName;

  @NonNull
  public final TextViewCustomRSU tvParkDate;

  @NonNull
  public final TextViewCustomRSU tvParkNameProvider;

  @NonNull
  public final TextViewCustomRSU tvParkProvider;

  @NonNull
  public final TextViewCustomRSU tvParkProviderNotation;

  @NonNull
  public final TextViewCustomRSU tvParkTraveler;

  @NonNull
  public final TextViewCustomRSU tvQuotaStatus;

  @NonNull
  public final TextViewCustomRSU tvRegisCarNumber;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTotalPassenger;

  /**
   * Parameter order must match the call at the end of bind. Twelve parameters share the type
   * TextViewCustomRSU, so swapping two of them still compiles and silently wires the wrong views.
   */
  private FragmentParkFormBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU btGetQueue,
      @NonNull EditTextCustomRSU etCarNumber, @NonNull EditTextCustomRSU etParkPhone,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull LinearLayout layoutAddTraveler, @NonNull RelativeLayout layoutCenter,
      @NonNull RelativeLayout layoutQuota, @NonNull RelativeLayout linearLayout4,
      @NonNull RecyclerView rvTraveler, @NonNull TextViewCustomRSU tvParkCarType,
      @NonNull TextViewCustomRSU tvParkCarTypeName, @NonNull TextViewCustomRSU tvParkDate,
      @NonNull TextViewCustomRSU tvParkNameProvider, @NonNull TextViewCustomRSU tvParkProvider,
      @NonNull TextViewCustomRSU tvParkProviderNotation, @NonNull TextViewCustomRSU tvParkTraveler,
      @NonNull TextViewCustomRSU tvQuotaStatus, @NonNull TextViewCustomRSU tvRegisCarNumber,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTotalPassenger) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.etCarNumber = etCarNumber;
    this.etParkPhone = etParkPhone;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutAddTraveler = layoutAddTraveler;
    this.layoutCenter = layoutCenter;
    this.layoutQuota = layoutQuota;
    this.linearLayout4 = linearLayout4;
    this.rvTraveler = rvTraveler;
    this.tvParkCarType = tvParkCarType;
    this.tvParkCarTypeName = tvParkCarTypeName;
    this.tvParkDate = tvParkDate;
    this.tvParkNameProvider = tvParkNameProvider;
    this.tvParkProvider = tvParkProvider;
    this.tvParkProviderNotation = tvParkProviderNotation;
    this.tvParkTraveler = tvParkTraveler;
    this.tvQuotaStatus = tvQuotaStatus;
    this.tvRegisCarNumber = tvRegisCarNumber;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTotalPassenger = tvTotalPassenger;
  }

  /**
   * The covariant return type lets callers use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes have no parent to build
    // LayoutParams from; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. That way
    // inflate returns the layout's own root rather than the parent, while parent still supplies
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_park_form, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentParkFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id names the view that failed.
    // Example: if btGetQueue is found but etCarNumber is not, the block exits at the second check
    // with id equal to R.id.etCarNumber, and the other twenty lookups never run.
    missingId: {
      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
        break missingId;
      }

      id = R.id.etCarNumber;
      EditTextCustomRSU etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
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

      id = R.id.tvParkCarType;
      TextViewCustomRSU tvParkCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCarType == null) {
        break missingId;
      }

      id = R.id.tvParkCarTypeName;
      TextViewCustomRSU tvParkCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCarTypeName == null) {
        break missingId;
      }

      id = R.id.tvParkDate;
      TextViewCustomRSU tvParkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDate == null) {
        break missingId;
      }

      id = R.id.tvParkNameProvider;
      TextViewCustomRSU tvParkNameProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvParkNameProvider == null) {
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

      id = R.id.tvRegisCarNumber;
      TextViewCustomRSU tvRegisCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisCarNumber == null) {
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

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentParkFormBinding((LinearLayout) rootView, btGetQueue, etCarNumber,
          etParkPhone, headerToolbar, imShop, layoutAddTraveler, layoutCenter, layoutQuota,
          linearLayout4, rvTraveler, tvParkCarType, tvParkCarTypeName, tvParkDate,
          tvParkNameProvider, tvParkProvider, tvParkProviderNotation, tvParkTraveler,
          tvQuotaStatus, tvRegisCarNumber, tvShopLocation, tvShopName, tvTotalPassenger);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this binding at bind time, instead of through a null
    // field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
