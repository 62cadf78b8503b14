/*
 * Binds the layout fragment_delivery_menu_detail, whose RelativeLayout root holds two image
 * buttons, an image view, six custom text views, a custom button, a header toolbar, an add-on
 * layout and four nested layouts. bind resolves sixteen child views by id in a fixed order and
 * takes layoutView from the root itself. It throws at the first child that is absent, so a
 * returned holder has every field set. The inflate overloads only create the view tree and then
 * delegate to bind.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.DeliveryMenuAddOnLayout;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentDeliveryMenuDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout. bind casts the inflated root to this type, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btAddMenu;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a child
   * lookup. It gives public access to the root, while rootView stays behind getRoot.
   */
  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final DeliveryMenuAddOnLayout menuAddOn;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvCount;

  @NonNull
  public final TextViewCustomRSU tvMenuDesc;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvMenuPrice;

  @NonNull
  public final TextViewCustomRSU tvMenuPriceDiscount;

  private FragmentDeliveryMenuDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btAddMenu, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageButton ibMinus, @NonNull ImageButton ibPlus, @NonNull ImageView imMenu,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutDetail, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutView, @NonNull DeliveryMenuAddOnLayout menuAddOn,
      @NonNull TextViewCustomRSU tvAmount, @NonNull TextViewCustomRSU tvCount,
      @NonNull TextViewCustomRSU tvMenuDesc, @NonNull TextViewCustomRSU tvMenuName,
      @NonNull TextViewCustomRSU tvMenuPrice, @NonNull TextViewCustomRSU tvMenuPriceDiscount) {
    this.rootView = rootView;
    this.btAddMenu = btAddMenu;
    this.headerToolbar = headerToolbar;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.imMenu = imMenu;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutDetail = layoutDetail;
    this.layoutTop = layoutTop;
    this.layoutView = layoutView;
    this.menuAddOn = menuAddOn;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
    this.tvMenuPriceDiscount = tvMenuPriceDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, which bind needs.
    // The parent, if given, still supplies layout parameters. If attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_delivery_menu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMenuDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching and leaves the block on the first null. For example, if
    // ibPlus is missing, id equals R.id.ibPlus at the break and the later lookups never run. The
    // message then names ibPlus, even if other views are missing too.
    missingId: {
      id = R.id.btAddMenu;
      ButtonCustomRSU btAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (btAddMenu == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ibMinus;
      ImageButton ibMinus = ViewBindings.findChildViewById(rootView, id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ibPlus;
      ImageButton ibPlus = ViewBindings.findChildViewById(rootView, id);
      if (ibPlus == null) {
        break missingId;
      }

      id = R.id.imMenu;
      ImageView imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is used. id is not updated, so this step
      // can never be the one reported as missing.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.menuAddOn;
      DeliveryMenuAddOnLayout menuAddOn = ViewBindings.findChildViewById(rootView, id);
      if (menuAddOn == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewCustomRSU tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMenuDesc;
      TextViewCustomRSU tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextViewCustomRSU tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextViewCustomRSU tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.tvMenuPriceDiscount;
      TextViewCustomRSU tvMenuPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPriceDiscount == null) {
        break missingId;
      }

      // All sixteen child lookups have passed. The root is passed twice, once as rootView and once
      // as layoutView.
      return new FragmentDeliveryMenuDetailBinding((RelativeLayout) rootView, btAddMenu,
          headerToolbar, ibMinus, ibPlus, imMenu, layoutBottom, layoutCenter, layoutDetail,
          layoutTop, layoutView, menuAddOn, tvAmount, tvCount, tvMenuDesc, tvMenuName, tvMenuPrice,
          tvMenuPriceDiscount);
    }
    // Turns the id left by the failed lookup into its full resource name, so the exception tells
    // the caller which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
