/*
 * Binds the fragment_park_service_detail layout, whose root is a RelativeLayout, to nineteen typed
 * final fields: a payment button, a header toolbar, a bordered image, two LinearLayout containers,
 * two RecyclerViews and twelve text views. bind looks up these IDs in declaration order and stops
 * at the first one that is absent, throwing with its resource name. It calls the private
 * constructor only when all nineteen resolve. inflate builds the layout and delegates to bind, so
 * both entry points apply the same checks.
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

public final class FragmentParkServiceDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnPayment;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  /**
   * Typed as ImageViewBorder, so the layout must use that class, or a subclass, for this ID, or
   * the assignment in bind fails.
   */
  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  /**
   * This RecyclerView and rvShowVehicle are both bound, but neither gets an adapter here; each
   * needs one from the holder of this binding.
   */
  @NonNull
  public final RecyclerView rvParkTraveler;

  @NonNull
  public final RecyclerView rvShowVehicle;

  /**
   * The totals come in value/title pairs: textSumDiscountPrice with its title and textSumPrice
   * with its title. Each of the four is a separate required view, so removing only a title from
   * the layout still makes bind throw.
   */
  @NonNull
  public final TextViewCustomRSU textSumDiscountPrice;

  @NonNull
  public final TextViewCustomRSU textSumDiscountPriceTitle;

  @NonNull
  public final TextViewCustomRSU textSumPrice;

  @NonNull
  public final TextViewCustomRSU textSumPriceTitle;

  @NonNull
  public final TextViewCustomRSU tvParkDate;

  @NonNull
  public final TextViewCustomRSU tvParkTime;

  @NonNull
  public final TextViewCustomRSU tvParkUserType;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTel;

  @NonNull
  public final TextViewCustomRSU tvVehicleTitle;

  /**
   * Holds a TextViewCustomRSU looked up by R.id.view, and it is required like every other field.
   */
  @NonNull
  public final TextViewCustomRSU view;

  /**
   * Private, and its only caller is bind, which passes the arguments by position. Twelve of them
   * are TextViewCustomRSU, so the order must stay aligned with the field list.
   */
  private FragmentParkServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btnPayment, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull RecyclerView rvParkTraveler,
      @NonNull RecyclerView rvShowVehicle, @NonNull TextViewCustomRSU textSumDiscountPrice,
      @NonNull TextViewCustomRSU textSumDiscountPriceTitle, @NonNull TextViewCustomRSU textSumPrice,
      @NonNull TextViewCustomRSU textSumPriceTitle, @NonNull TextViewCustomRSU tvParkDate,
      @NonNull TextViewCustomRSU tvParkTime, @NonNull TextViewCustomRSU tvParkUserType,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTel, @NonNull TextViewCustomRSU tvVehicleTitle,
      @NonNull TextViewCustomRSU view) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.rvParkTraveler = rvParkTraveler;
    this.rvShowVehicle = rvShowVehicle;
    this.textSumDiscountPrice = textSumDiscountPrice;
    this.textSumDiscountPriceTitle = textSumDiscountPriceTitle;
    this.textSumPrice = textSumPrice;
    this.textSumPriceTitle = textSumPriceTitle;
    this.tvParkDate = tvParkDate;
    this.tvParkTime = tvParkTime;
    this.tvParkUserType = tvParkUserType;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTel = tvTel;
    this.tvVehicleTitle = tvVehicleTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's LayoutParams. With attachToRoot false, the
    // call returns the layout root itself.
    View root = inflater.inflate(R.layout.fragment_park_service_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkServiceDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order. Reordering them changes which ID is reported when
      // several are missing, but not whether bind succeeds.
      id = R.id.btnPayment;
      ButtonCustomRSU btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imShop;
      // The generic lookup result is cast to ImageViewBorder on assignment, so a plain ImageView
      // with this ID throws ClassCastException instead of breaking out.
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
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.rvParkTraveler;
      RecyclerView rvParkTraveler = ViewBindings.findChildViewById(rootView, id);
      if (rvParkTraveler == null) {
        break missingId;
      }

      id = R.id.rvShowVehicle;
      RecyclerView rvShowVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvShowVehicle == null) {
        break missingId;
      }

      id = R.id.textSumDiscountPrice;
      TextViewCustomRSU textSumDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSumDiscountPrice == null) {
        break missingId;
      }

      id = R.id.textSumDiscountPriceTitle;
      TextViewCustomRSU textSumDiscountPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSumDiscountPriceTitle == null) {
        break missingId;
      }

      id = R.id.textSumPrice;
      TextViewCustomRSU textSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSumPrice == null) {
        break missingId;
      }

      id = R.id.textSumPriceTitle;
      TextViewCustomRSU textSumPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSumPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvParkDate;
      TextViewCustomRSU tvParkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDate == null) {
        break missingId;
      }

      id = R.id.tvParkTime;
      TextViewCustomRSU tvParkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTime == null) {
        break missingId;
      }

      id = R.id.tvParkUserType;
      TextViewCustomRSU tvParkUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkUserType == null) {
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

      id = R.id.tvTel;
      TextViewCustomRSU tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvVehicleTitle;
      TextViewCustomRSU tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last lookup, so reaching the return below means all nineteen views were found.
      TextViewCustomRSU view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments are matched by position against the constructor. Swapping two same-typed ones,
      // such as textSumPrice and textSumPriceTitle, compiles but binds each field to the other
      // view.
      return new FragmentParkServiceDetailBinding((RelativeLayout) rootView, btnPayment,
          headerToolbar, imShop, layoutBottom, layoutCenter, rvParkTraveler, rvShowVehicle,
          textSumDiscountPrice, textSumDiscountPriceTitle, textSumPrice, textSumPriceTitle,
          tvParkDate, tvParkTime, tvParkUserType, tvShopLocation, tvShopName, tvTel, tvVehicleTitle,
          view);
    }
    // Worked case: if tvShopName is missing, the fifteen lookups before it succeed, id stays
    // R.id.tvShopName, and the message ends with ":id/tvShopName". Later IDs such as tvTel are not
    // checked, so a second missing view is reported only after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
