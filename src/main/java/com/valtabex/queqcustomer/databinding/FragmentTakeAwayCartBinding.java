/*
 * Inflates or wraps the fragment_take_away_cart layout and exposes its required children as final,
 * typed fields under a RelativeLayout root. Callers reach an instance through either inflate
 * overload, which inflates the layout and then delegates to bind, or by calling bind on an
 * existing view tree. bind resolves eighteen ids in a fixed sequence, wraps the included
 * timeLayout in its own binding, and throws at the first id that is absent. A successfully built
 * instance never holds a null field and keeps referring to the views that were present at bind
 * time.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Because construction happens only after all lookups succeed, code using these fields can skip
 * null checks on them.
 */
public final class FragmentTakeAwayCartBinding implements ViewBinding {
  /**
   * The layout's top view, cast to RelativeLayout in bind and handed back as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btPayment;

  @NonNull
  public final ButtonCustomRSU btTakeOrder;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutLocationDelivery;

  @NonNull
  public final RelativeLayout layoutServiceCharge;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView recyclerViewCart;

  /**
   * A nested binding for an included layout, not a view itself; its root and children are reached
   * through its own members.
   */
  @NonNull
  public final ItemviewTakeAwayTimeBinding timeLayout;

  @NonNull
  public final TextViewCustomRSU tvAddress;

  @NonNull
  public final TextViewCustomRSU tvName;

  @NonNull
  public final TextViewCustomRSU tvNoShop;

  @NonNull
  public final TextViewCustomRSU tvPhone;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  @NonNull
  public final TextViewCustomRSU tvPriceService;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  /**
   * Private constructor reached only from bind after every reference has been checked non-null; it
   * does no work beyond assignment.
   */
  private FragmentTakeAwayCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btPayment, @NonNull ButtonCustomRSU btTakeOrder,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutCart, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutLocationDelivery, @NonNull RelativeLayout layoutServiceCharge,
      @NonNull LinearLayout layoutTime, @NonNull RecyclerView recyclerViewCart,
      @NonNull ItemviewTakeAwayTimeBinding timeLayout, @NonNull TextViewCustomRSU tvAddress,
      @NonNull TextViewCustomRSU tvName, @NonNull TextViewCustomRSU tvNoShop,
      @NonNull TextViewCustomRSU tvPhone, @NonNull TextViewCustomRSU tvPrice,
      @NonNull TextViewCustomRSU tvPriceService, @NonNull TextViewCustomRSU tvShopName) {
    this.rootView = rootView;
    this.btPayment = btPayment;
    this.btTakeOrder = btTakeOrder;
    this.headerToolbar = headerToolbar;
    this.layoutBottom = layoutBottom;
    this.layoutCart = layoutCart;
    this.layoutEmpty = layoutEmpty;
    this.layoutLocationDelivery = layoutLocationDelivery;
    this.layoutServiceCharge = layoutServiceCharge;
    this.layoutTime = layoutTime;
    this.recyclerViewCart = recyclerViewCart;
    this.timeLayout = timeLayout;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNoShop = tvNoShop;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceService = tvPriceService;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeAwayCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a standalone tree with no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeAwayCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a tree is added to a parent at most once, through
    // the addView call below, while the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_take_away_cart, parent, false);
    // A true attachToParent with a null parent fails at addView, so the flag is only meaningful
    // alongside a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the listed order and gives up at the first one that is missing; for
   * example, if headerToolbar is absent the message names headerToolbar and the fifteen lookups
   * after it never run.
   */
  @NonNull
  public static FragmentTakeAwayCartBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Falling out of this block through any break skips the constructor and goes straight to
    // building the error below.
    missingId: {
      id = R.id.btPayment;
      ButtonCustomRSU btPayment = ViewBindings.findChildViewById(rootView, id);
      if (btPayment == null) {
        break missingId;
      }

      id = R.id.btTakeOrder;
      ButtonCustomRSU btTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btTakeOrder == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCart;
      RelativeLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutLocationDelivery;
      LinearLayout layoutLocationDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationDelivery == null) {
        break missingId;
      }

      id = R.id.layoutServiceCharge;
      RelativeLayout layoutServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCharge == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.recyclerViewCart;
      RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCart == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      // The included layout's root is fetched as a plain View, then
      // ItemviewTakeAwayTimeBinding.bind wraps it; an exception thrown by that call passes
      // straight through this method.
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      ItemviewTakeAwayTimeBinding binding_timeLayout = ItemviewTakeAwayTimeBinding.bind(timeLayout);

      id = R.id.tvAddress;
      TextViewCustomRSU tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoShop;
      TextViewCustomRSU tvNoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShop == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextViewCustomRSU tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceService;
      TextViewCustomRSU tvPriceService = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceService == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // If the root passed in is not a RelativeLayout this cast throws ClassCastException after
      // all eighteen lookups have already succeeded.
      return new FragmentTakeAwayCartBinding((RelativeLayout) rootView, btPayment, btTakeOrder,
          headerToolbar, layoutBottom, layoutCart, layoutEmpty, layoutLocationDelivery,
          layoutServiceCharge, layoutTime, recyclerViewCart, binding_timeLayout, tvAddress, tvName,
          tvNoShop, tvPhone, tvPrice, tvPriceService, tvShopName);
    }
    // At this point id is the one that failed the lookup; getResourceName resolves it against the
    // root's resources for a readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind callers carry no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
