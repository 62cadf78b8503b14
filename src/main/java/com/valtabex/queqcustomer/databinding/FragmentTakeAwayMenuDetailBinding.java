/*
 * Binds the views of the take-away menu detail layout to typed, non-null fields of one object. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated view straight to bind. bind looks up 16 child views by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * A returned binding therefore always has every field set. The root view serves both as the value
 * of getRoot and as layoutView.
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
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.TakeAwayMenuAddOnLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * The constructor is private, so instances come only from bind; every view field is final and set
 * once, so the binding holds fixed references into one inflated tree.
 */
public final class FragmentTakeAwayMenuDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object stored in layoutView.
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
   * Refers to the root itself rather than to a child, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final TakeAwayMenuAddOnLayout menuAddOn;

  @NonNull
  public final TextViewCustomRSU tvAdditional;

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

  /**
   * Stores the references as bind passes them, without checks, because bind has already proven
   * each one non-null.
   */
  private FragmentTakeAwayMenuDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btAddMenu, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageButton ibMinus, @NonNull ImageButton ibPlus, @NonNull ImageView imMenu,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutDetail, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutView, @NonNull TakeAwayMenuAddOnLayout menuAddOn,
      @NonNull TextViewCustomRSU tvAdditional, @NonNull TextViewCustomRSU tvAmount,
      @NonNull TextViewCustomRSU tvCount, @NonNull TextViewCustomRSU tvMenuDesc,
      @NonNull TextViewCustomRSU tvMenuName, @NonNull TextViewCustomRSU tvMenuPrice) {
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
    this.tvAdditional = tvAdditional;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeAwayMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentTakeAwayMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added by hand below; passing parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_take_away_menu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order below and gives up at the first absent one. Example: if
   * btAddMenu is found but headerToolbar is not, id still holds R.id.headerToolbar when the block
   * exits, so the exception names headerToolbar.
   */
  @NonNull
  public static FragmentTakeAwayMenuDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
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

      // findChildViewById searches only below rootView, so the root cannot be found by its own id;
      // it is cast directly instead. A root that is not a RelativeLayout fails here with
      // ClassCastException, and id is left unchanged.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.menuAddOn;
      TakeAwayMenuAddOnLayout menuAddOn = ViewBindings.findChildViewById(rootView, id);
      if (menuAddOn == null) {
        break missingId;
      }

      id = R.id.tvAdditional;
      TextViewCustomRSU tvAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditional == null) {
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

      // Reached only when every lookup succeeded; the same root object is passed as both rootView
      // and layoutView.
      return new FragmentTakeAwayMenuDetailBinding((RelativeLayout) rootView, btAddMenu,
          headerToolbar, ibMinus, ibPlus, imMenu, layoutBottom, layoutCenter, layoutDetail,
          layoutTop, layoutView, menuAddOn, tvAdditional, tvAmount, tvCount, tvMenuDesc, tvMenuName,
          tvMenuPrice);
    }
    // Reached only by a break, and every lookup sets id before it searches, so id names the lookup
    // that failed; getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
