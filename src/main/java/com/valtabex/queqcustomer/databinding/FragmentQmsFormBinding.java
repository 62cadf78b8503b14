/*
 * Wraps the inflated fragment_qms_form layout, whose root is a LinearLayout, and exposes fourteen
 * of its views. These are a next button, a telephone edit field, a header toolbar, a shop image,
 * three layouts plus a RelativeLayout named linearLayout4, a service RecyclerView, four text
 * views, and the root itself as layoutParent. inflate inflates the layout and passes the root to
 * bind. bind looks up thirteen ids in a fixed order, takes layoutParent straight from the root,
 * and constructs the binding only when every lookup succeeds; otherwise it throws with the first
 * missing id's name.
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

public final class FragmentQmsFormBinding implements ViewBinding {
  /**
   * Same object as layoutParent; both refer to the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btNext;

  @NonNull
  public final EditTextCustomRSU etTelephone;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutDateTime;

  /**
   * Holds the root view itself rather than a descendant, so changes made through it affect the
   * whole form.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTransactionType;

  /**
   * Typed RelativeLayout; the generic lookup casts to this type, so the layout's view at this id
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextViewCustomRSU tvDateTime;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTransactionType;

  /**
   * Receives the root twice from bind, once as rootView and once as layoutParent.
   */
  private FragmentQmsFormBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU btNext,
      @NonNull EditTextCustomRSU etTelephone, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder ivShop, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutDateTime, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout layoutTransactionType, @NonNull RelativeLayout linearLayout4,
      @NonNull RecyclerView rvService, @NonNull TextViewCustomRSU tvDateTime,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTransactionType) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etTelephone = etTelephone;
    this.headerToolbar = headerToolbar;
    this.ivShop = ivShop;
    this.layoutCenter = layoutCenter;
    this.layoutDateTime = layoutDateTime;
    this.layoutParent = layoutParent;
    this.layoutTransactionType = layoutTransactionType;
    this.linearLayout4 = linearLayout4;
    this.rvService = rvService;
    this.tvDateTime = tvDateTime;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQmsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQmsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the add is done below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qms_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQmsFormBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to that view's id. Example: if ivShop and
    // rvService are both absent, the first three checks pass, id becomes R.id.ivShop, and only
    // ivShop is named in the exception.
    missingId: {
      id = R.id.btNext;
      ButtonCustomRSU btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditTextCustomRSU etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageViewBorder ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      // No lookup for layoutParent, because it is the root itself and the child search starts
      // below the root. This cast runs before the remaining checks, so a root that is not a
      // LinearLayout fails here with ClassCastException before any later id is checked.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layoutTransactionType;
      LinearLayout layoutTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionType == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextViewCustomRSU tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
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

      id = R.id.tvTransactionType;
      TextViewCustomRSU tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as layoutParent.
      return new FragmentQmsFormBinding((LinearLayout) rootView, btNext, etTelephone, headerToolbar,
          ivShop, layoutCenter, layoutDateTime, layoutParent, layoutTransactionType, linearLayout4,
          rvService, tvDateTime, tvShopLocation, tvShopName, tvTransactionType);
    }
    // Reached only after a break, so id is the first of the thirteen searched ids whose view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
