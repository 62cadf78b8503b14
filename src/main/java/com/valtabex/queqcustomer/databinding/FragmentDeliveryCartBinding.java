/*
 * Binds the delivery cart layout, a RelativeLayout holding a header toolbar, a shop image and
 * name, a cart list, an empty-cart panel, shipping and fee texts, and the payment and take-order
 * buttons. The inflate overloads create the view tree and pass it to bind, and bind also works on
 * a tree built elsewhere. bind looks up all sixteen child views by ID, in the order they are
 * declared. It returns a binding only when each view is present, so every public field is non-null
 * and refers to views of that single tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentDeliveryCartBinding implements ViewBinding {
  /**
   * The root is not one of the sixteen looked-up fields; callers reach it through getRoot, typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonPayment;

  @NonNull
  public final ButtonCustomRSU buttonTakeOrder;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final RoundedImageView imageShop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final RelativeLayout layoutChangeShippingPoint;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerViewCart;

  @NonNull
  public final TextViewCustomRSU textEmptyCart;

  @NonNull
  public final TextViewCustomRSU textPrice;

  @NonNull
  public final TextViewCustomRSU textShopName;

  @NonNull
  public final TextViewCustomRSU textTransportationFee;

  @NonNull
  public final TextViewCustomRSU tvName;

  @NonNull
  public final TextViewCustomRSU tvPlaceMessage;

  @NonNull
  public final TextViewCustomRSU tvShippingTime;

  /**
   * Private: the only way to get an instance is through bind, which has already null-checked every
   * argument.
   */
  private FragmentDeliveryCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonPayment, @NonNull ButtonCustomRSU buttonTakeOrder,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull RoundedImageView imageShop,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutCart,
      @NonNull RelativeLayout layoutChangeShippingPoint, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerViewCart, @NonNull TextViewCustomRSU textEmptyCart,
      @NonNull TextViewCustomRSU textPrice, @NonNull TextViewCustomRSU textShopName,
      @NonNull TextViewCustomRSU textTransportationFee, @NonNull TextViewCustomRSU tvName,
      @NonNull TextViewCustomRSU tvPlaceMessage, @NonNull TextViewCustomRSU tvShippingTime) {
    this.rootView = rootView;
    this.buttonPayment = buttonPayment;
    this.buttonTakeOrder = buttonTakeOrder;
    this.headerToolbar = headerToolbar;
    this.imageShop = imageShop;
    this.layoutBottom = layoutBottom;
    this.layoutCart = layoutCart;
    this.layoutChangeShippingPoint = layoutChangeShippingPoint;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewCart = recyclerViewCart;
    this.textEmptyCart = textEmptyCart;
    this.textPrice = textPrice;
    this.textShopName = textShopName;
    this.textTransportationFee = textTransportationFee;
    this.tvName = tvName;
    this.tvPlaceMessage = tvPlaceMessage;
    this.tvShippingTime = tvShippingTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater always receives false. Attaching happens in
    // the addView step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_delivery_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any of the sixteen IDs fails at inflation
    // time, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early skips the return and falls through to the throw below,
    // with id still set to the ID that was not found. Because each check runs in order, only the
    // first missing view is reported; for example, headerToolbar is named even if tvShippingTime
    // is also absent.
    missingId: {
      id = R.id.buttonPayment;
      // Each lookup searches the descendants of rootView, not rootView itself, and returns null
      // when no match exists.
      ButtonCustomRSU buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.buttonTakeOrder;
      ButtonCustomRSU buttonTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeOrder == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      // findChildViewById is generic, so the result is cast to HeaderToolbarLayout on assignment.
      // A view of another class with this ID throws ClassCastException here instead of breaking
      // out.
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imageShop;
      RoundedImageView imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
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

      id = R.id.layoutChangeShippingPoint;
      RelativeLayout layoutChangeShippingPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeShippingPoint == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerViewCart;
      RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCart == null) {
        break missingId;
      }

      id = R.id.textEmptyCart;
      TextViewCustomRSU textEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCart == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextViewCustomRSU textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textShopName;
      TextViewCustomRSU textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.textTransportationFee;
      TextViewCustomRSU textTransportationFee = ViewBindings.findChildViewById(rootView, id);
      if (textTransportationFee == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceMessage;
      TextViewCustomRSU tvPlaceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceMessage == null) {
        break missingId;
      }

      id = R.id.tvShippingTime;
      TextViewCustomRSU tvShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTime == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded; the cast to RelativeLayout throws
      // ClassCastException when bind is given a root of another type.
      return new FragmentDeliveryCartBinding((RelativeLayout) rootView, buttonPayment,
          buttonTakeOrder, headerToolbar, imageShop, layoutBottom, layoutCart,
          layoutChangeShippingPoint, layoutEmpty, recyclerViewCart, textEmptyCart, textPrice,
          textShopName, textTransportationFee, tvName, tvPlaceMessage, tvShippingTime);
    }
    // getResourceName turns the numeric ID into its full resource name so the message names the
    // view, such as one ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
