/*
 * Holds typed references to the views of the take-away summary layout, which lets a caller fill it
 * in without repeated lookups. Both inflate overloads inflate that layout and then bind it, and
 * bind can also be used on a view that already exists. bind resolves nineteen required child views
 * one after another. It constructs the object only when none is missing, and otherwise throws a
 * NullPointerException naming the first absent id. The fields are final and set once in the
 * private constructor, so nothing is looked up again later.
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
import com.valtabex.queqcustomer.customview.TakeAwayRedeemLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Satisfies ViewBinding through getRoot. With a private constructor, instances come only from
 * bind, directly or through inflate.
 */
public final class FragmentTakeAwaySummaryBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null for a constructed instance, because bind checks each lookup before building the
   * object. The same holds for every public view field below.
   */
  @NonNull
  public final ButtonCustomRSU buttonPayment;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLocationDelivery;

  @NonNull
  public final LinearLayout layoutServiceCharge;

  @NonNull
  public final LinearLayout layoutServiceChargeDiscount;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TakeAwayRedeemLayout redeemLayout;

  @NonNull
  public final TextViewCustomRSU textTotalPrice;

  @NonNull
  public final TextViewCustomRSU textTotalPriceService;

  @NonNull
  public final TextViewCustomRSU textTotalPriceServiceDiscount;

  @NonNull
  public final TextViewCustomRSU titleTotal;

  @NonNull
  public final TextViewCustomRSU titleTotalService;

  @NonNull
  public final TextViewCustomRSU titleTotalServiceDiscount;

  @NonNull
  public final TextViewCustomRSU tvAddress;

  @NonNull
  public final TextViewCustomRSU tvName;

  @NonNull
  public final TextViewCustomRSU tvPhone;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  /**
   * Does no checking of its own and simply copies the references in the order bind resolved them.
   */
  private FragmentTakeAwaySummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonPayment, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutLocationDelivery,
      @NonNull LinearLayout layoutServiceCharge,
      @NonNull LinearLayout layoutServiceChargeDiscount, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView recyclerViewOrder, @NonNull TakeAwayRedeemLayout redeemLayout,
      @NonNull TextViewCustomRSU textTotalPrice, @NonNull TextViewCustomRSU textTotalPriceService,
      @NonNull TextViewCustomRSU textTotalPriceServiceDiscount, @NonNull TextViewCustomRSU titleTotal,
      @NonNull TextViewCustomRSU titleTotalService,
      @NonNull TextViewCustomRSU titleTotalServiceDiscount, @NonNull TextViewCustomRSU tvAddress,
      @NonNull TextViewCustomRSU tvName, @NonNull TextViewCustomRSU tvPhone,
      @NonNull TextViewCustomRSU tvShopName) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.headerToolbar = headerToolbar;
    this.layoutBottom = layoutBottom;
    this.layoutLocationDelivery = layoutLocationDelivery;
    this.layoutServiceCharge = layoutServiceCharge;
    this.layoutServiceChargeDiscount = layoutServiceChargeDiscount;
    this.layoutTitle = layoutTitle;
    this.recyclerViewOrder = recyclerViewOrder;
    this.redeemLayout = redeemLayout;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceService = textTotalPriceService;
    this.textTotalPriceServiceDiscount = textTotalPriceServiceDiscount;
    this.titleTotal = titleTotal;
    this.titleTotalService = titleTotalService;
    this.titleTotalServiceDiscount = titleTotalServiceDiscount;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller decides where the root goes and
   * supplies its layout params.
   */
  @NonNull
  public static FragmentTakeAwaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the summary layout and delegates to bind, so inflated views are checked by exactly
   * the same rules as views passed to bind directly.
   */
  @NonNull
  public static FragmentTakeAwaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce fitting layout params. attachToRoot
    // stays false, so inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_take_away_summary, parent, false);
    // Attaching is done by hand after inflation. A true flag therefore requires a non-null parent,
    // or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view whose descendants include all nineteen required ids. The root itself is not
   * searched by the lookups.
   */
  @NonNull
  public static FragmentTakeAwaySummaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Any null lookup breaks out with id set to that view's id. Finishing the block normally is
    // impossible because it ends in return.
    missingId: {
      id = R.id.buttonPayment;
      ButtonCustomRSU buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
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

      id = R.id.layoutLocationDelivery;
      LinearLayout layoutLocationDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationDelivery == null) {
        break missingId;
      }

      id = R.id.layoutServiceCharge;
      LinearLayout layoutServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCharge == null) {
        break missingId;
      }

      id = R.id.layoutServiceChargeDiscount;
      LinearLayout layoutServiceChargeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceChargeDiscount == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.redeemLayout;
      // The lookup is generic, so the cast to TakeAwayRedeemLayout happens at this assignment. A
      // view with this id but of another type throws ClassCastException here rather than taking
      // the missing-view path.
      TakeAwayRedeemLayout redeemLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemLayout == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      TextViewCustomRSU textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.textTotalPriceService;
      TextViewCustomRSU textTotalPriceService = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceService == null) {
        break missingId;
      }

      id = R.id.textTotalPriceServiceDiscount;
      TextViewCustomRSU textTotalPriceServiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceServiceDiscount == null) {
        break missingId;
      }

      id = R.id.titleTotal;
      TextViewCustomRSU titleTotal = ViewBindings.findChildViewById(rootView, id);
      if (titleTotal == null) {
        break missingId;
      }

      id = R.id.titleTotalService;
      TextViewCustomRSU titleTotalService = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalService == null) {
        break missingId;
      }

      id = R.id.titleTotalServiceDiscount;
      TextViewCustomRSU titleTotalServiceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalServiceDiscount == null) {
        break missingId;
      }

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

      id = R.id.tvPhone;
      TextViewCustomRSU tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views. The root must be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new FragmentTakeAwaySummaryBinding((RelativeLayout) rootView, buttonPayment,
          headerToolbar, layoutBottom, layoutLocationDelivery, layoutServiceCharge,
          layoutServiceChargeDiscount, layoutTitle, recyclerViewOrder, redeemLayout,
          textTotalPrice, textTotalPriceService, textTotalPriceServiceDiscount, titleTotal,
          titleTotalService, titleTotalServiceDiscount, tvAddress, tvName, tvPhone, tvShopName);
    }
    // Turns the numeric id of the failed lookup into its resource name. For example, if only
    // tvPhone is absent, the name resolved is that of R.id.tvPhone, written as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast, so a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
