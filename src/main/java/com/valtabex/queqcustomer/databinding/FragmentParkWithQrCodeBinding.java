/*
 * Gives typed access to the nine views of R.layout.fragment_park_with_qr_code, among them a close
 * button, a RecyclerView and the shop text fields. inflate builds the tree and passes its root to
 * bind, or bind can be called on a tree that already exists. bind finds each child by id in
 * alphabetical order and builds the instance only when all of them were found. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentParkWithQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btClose;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Declared as ConstraintLayout here. A layout that puts another view class under layoutCenter
   * makes bind fail with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final RecyclerView rvQRCheckIn;

  @NonNull
  public final TextViewCustomRSU tvNote;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  private FragmentParkWithQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btClose, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCenter, @NonNull RecyclerView rvQRCheckIn,
      @NonNull TextViewCustomRSU tvNote, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.rvQRCheckIn = rvQRCheckIn;
    this.tvNote = tvNote;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkWithQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkWithQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. That way the returned value is always the inflated
    // root, and the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_park_with_qr_code, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkWithQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress. If btClose is absent, the block is left at
    // once with id equal to R.id.btClose, and none of the other eight lookups run.
    missingId: {
      id = R.id.btClose;
      ButtonCustomRSU btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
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

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.rvQRCheckIn;
      RecyclerView rvQRCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rvQRCheckIn == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextViewCustomRSU tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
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

      // Reached only after all nine lookups returned non-null views.
      return new FragmentParkWithQrCodeBinding((RelativeLayout) rootView, btClose, headerToolbar,
          imShop, layoutBottom, layoutCenter, rvQRCheckIn, tvNote, tvShopLocation, tvShopName);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
