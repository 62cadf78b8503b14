/*
 * Binds the delivery deal card layout, whose root is a LinearLayoutCorner holding a buy button,
 * flash-deal and shop images, top and bottom containers, and texts for the menu name and detail,
 * price, shop name, and buy and delivery times. The inflate overloads build the tree and pass it
 * to bind. bind resolves all eleven child views by ID before constructing the binding and throws
 * on the first one it cannot find.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.LinearLayoutCorner;
import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentDeliveryDealBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as LinearLayoutCorner, the root type that bind casts
   * to.
   */
  @NonNull
  private final LinearLayoutCorner rootView;

  @NonNull
  public final ButtonCustomRSU buttonBuy;

  @NonNull
  public final ImageView imageFlashDeal;

  @NonNull
  public final RoundedImageView imageShop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU textMenuDetail;

  @NonNull
  public final TextViewCustomRSU textMenuName;

  @NonNull
  public final TextViewCustomRSU textPrice;

  @NonNull
  public final TextViewCustomRSU textShopName;

  @NonNull
  public final TextViewCustomRSU textTimeBuy;

  @NonNull
  public final TextViewCustomRSU textTimeDelivery;

  /**
   * Private constructor: bind is the only caller, so each argument has already passed its null
   * check.
   */
  private FragmentDeliveryDealBinding(@NonNull LinearLayoutCorner rootView,
      @NonNull ButtonCustomRSU buttonBuy, @NonNull ImageView imageFlashDeal,
      @NonNull RoundedImageView imageShop, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull TextViewCustomRSU textMenuDetail,
      @NonNull TextViewCustomRSU textMenuName, @NonNull TextViewCustomRSU textPrice,
      @NonNull TextViewCustomRSU textShopName, @NonNull TextViewCustomRSU textTimeBuy,
      @NonNull TextViewCustomRSU textTimeDelivery) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.imageFlashDeal = imageFlashDeal;
    this.imageShop = imageShop;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.textMenuDetail = textMenuDetail;
    this.textMenuName = textMenuName;
    this.textPrice = textPrice;
    this.textShopName = textShopName;
    this.textTimeBuy = textTimeBuy;
    this.textTimeDelivery = textTimeDelivery;
  }

  @Override
  @NonNull
  public LinearLayoutCorner getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout
    // parameters. addView attaches separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so breaking out leaves it on the failed ID. For example,
    // if imageShop and textPrice are both missing, imageShop is checked first and is the one
    // reported.
    missingId: {
      id = R.id.buttonBuy;
      // Searches only rootView's descendants and yields null when none has this ID.
      ButtonCustomRSU buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.imageFlashDeal;
      ImageView imageFlashDeal = ViewBindings.findChildViewById(rootView, id);
      if (imageFlashDeal == null) {
        break missingId;
      }

      id = R.id.imageShop;
      // RoundedImageView comes from an external library; the generic lookup casts to it on
      // assignment, so a view of another class with this ID throws ClassCastException.
      RoundedImageView imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textMenuDetail;
      TextViewCustomRSU textMenuDetail = ViewBindings.findChildViewById(rootView, id);
      if (textMenuDetail == null) {
        break missingId;
      }

      id = R.id.textMenuName;
      TextViewCustomRSU textMenuName = ViewBindings.findChildViewById(rootView, id);
      if (textMenuName == null) {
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

      id = R.id.textTimeBuy;
      TextViewCustomRSU textTimeBuy = ViewBindings.findChildViewById(rootView, id);
      if (textTimeBuy == null) {
        break missingId;
      }

      id = R.id.textTimeDelivery;
      TextViewCustomRSU textTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDelivery == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast throws ClassCastException if the root
      // passed in is not a LinearLayoutCorner.
      return new FragmentDeliveryDealBinding((LinearLayoutCorner) rootView, buttonBuy,
          imageFlashDeal, imageShop, layoutBottom, layoutTop, textMenuDetail, textMenuName,
          textPrice, textShopName, textTimeBuy, textTimeDelivery);
    }
    // Converts the ID to its resource name so the exception message identifies the view, such as
    // one ending in id/buttonBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
