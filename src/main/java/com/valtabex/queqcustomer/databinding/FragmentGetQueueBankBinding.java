/*
 * Ties the fragment_get_queue_bank layout to typed references for eight required child views and
 * its LinearLayout root. inflate builds the hierarchy and passes its root to bind, which finds
 * every child by ID before calling the private constructor, or throws naming the first ID it could
 * not find. The binding only holds references and sets no adapter, layout manager, text or
 * listener, so all of that is left to the caller.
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

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGetQueueBankBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private FragmentGetQueueBankBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull RelativeLayout layoutCenter,
      @NonNull RelativeLayout linearLayout4, @NonNull RecyclerView rvService,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutCenter = layoutCenter;
    this.linearLayout4 = linearLayout4;
    this.rvService = rvService;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetQueueBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root without parent LayoutParams; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetQueueBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's own root, which bind needs. Passing
    // parent still gives that root LayoutParams for it, and the manual addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.fragment_get_queue_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetQueueBankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block with id still set to the ID that failed. With
    // both rvService and tvShopName absent, rvService is reported because it is checked first.
    missingId: {
      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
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

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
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

      // Reached only when all eight lookups return views; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentGetQueueBankBinding((LinearLayout) rootView, btGetQueue, headerToolbar,
          imShop, layoutCenter, linearLayout4, rvService, tvShopLocation, tvShopName);
    }
    // Reports the first ID not found by its full name, for example
    // "com.valtabex.queqcustomer:id/rvService".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
