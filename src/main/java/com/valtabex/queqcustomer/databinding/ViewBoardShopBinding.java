/*
 * Binds the view_board_shop layout, whose root is a RelativeLayout, to twenty-six public view
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * twenty-five children by id, takes the root itself as layoutBoard, and calls the private
 * constructor only if nothing is missing. layoutBoard and the private rootView therefore refer to
 * one object. A missing child makes bind throw with the resource name of the first absent id
 * instead of producing a partly filled binding.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.item.ItemShopType;

import service.library.widget.TextViewCustomRSU;

public final class ViewBoardShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final ImageViewBorder imBoardLogo;

  @NonNull
  public final ImageViewBorder imInsideBanner;

  @NonNull
  public final ImageViewBorder imInsideBoardLogo;

  @NonNull
  public final ImageView imageQ;

  @NonNull
  public final ItemShopType itemShopType;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final ImageView ivTiming;

  @NonNull
  public final RelativeLayout layoutBoard;

  @NonNull
  public final RelativeLayout layoutBoardShop;

  @NonNull
  public final LinearLayout layoutDealSpacial;

  @NonNull
  public final LinearLayout layoutInsideShop;

  @NonNull
  public final LinearLayout layoutTagSpacial;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU textSpacial;

  @NonNull
  public final TextViewCustomRSU tvBoardLocation;

  @NonNull
  public final TextViewCustomRSU tvBoardName;

  @NonNull
  public final TextViewCustomRSU tvDeliveryText;

  @NonNull
  public final TextViewCustomRSU tvHappyTime;

  @NonNull
  public final TextViewCustomRSU tvInsideBoardLocation;

  @NonNull
  public final TextViewCustomRSU tvInsideBoardName;

  @NonNull
  public final TextViewCustomRSU tvOnlyTUStudent;

  @NonNull
  public final TextViewCustomRSU tvWaiting;

  @NonNull
  public final TextViewCustomRSU tvWaitingTitle;

  @NonNull
  public final TextViewCustomRSU tvWaitingUnit;

  @NonNull
  public final LinearLayout waitingLayout;

  /**
   * Eleven parameters share the TextViewCustomRSU type and three share ImageViewBorder. Swapping
   * two of them in the call from bind would still compile yet bind the wrong views, so the
   * argument order must follow this parameter order.
   */
  private ViewBoardShopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deliveryLayout, @NonNull ImageViewBorder imBoardLogo,
      @NonNull ImageViewBorder imInsideBanner, @NonNull ImageViewBorder imInsideBoardLogo,
      @NonNull ImageView imageQ, @NonNull ItemShopType itemShopType,
      @NonNull ImageView ivDeliveryIcon, @NonNull ImageView ivTiming,
      @NonNull RelativeLayout layoutBoard, @NonNull RelativeLayout layoutBoardShop,
      @NonNull LinearLayout layoutDealSpacial, @NonNull LinearLayout layoutInsideShop,
      @NonNull LinearLayout layoutTagSpacial, @NonNull LinearLayout layoutTop,
      @NonNull TextViewCustomRSU textSpacial, @NonNull TextViewCustomRSU tvBoardLocation,
      @NonNull TextViewCustomRSU tvBoardName, @NonNull TextViewCustomRSU tvDeliveryText,
      @NonNull TextViewCustomRSU tvHappyTime, @NonNull TextViewCustomRSU tvInsideBoardLocation,
      @NonNull TextViewCustomRSU tvInsideBoardName, @NonNull TextViewCustomRSU tvOnlyTUStudent,
      @NonNull TextViewCustomRSU tvWaiting, @NonNull TextViewCustomRSU tvWaitingTitle,
      @NonNull TextViewCustomRSU tvWaitingUnit, @NonNull LinearLayout waitingLayout) {
    this.rootView = rootView;
    this.deliveryLayout = deliveryLayout;
    this.imBoardLogo = imBoardLogo;
    this.imInsideBanner = imInsideBanner;
    this.imInsideBoardLogo = imInsideBoardLogo;
    this.imageQ = imageQ;
    this.itemShopType = itemShopType;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.ivTiming = ivTiming;
    // Receives the same RelativeLayout as rootView, so any change made through layoutBoard also
    // affects the view returned by getRoot.
    this.layoutBoard = layoutBoard;
    this.layoutBoardShop = layoutBoardShop;
    this.layoutDealSpacial = layoutDealSpacial;
    this.layoutInsideShop = layoutInsideShop;
    this.layoutTagSpacial = layoutTagSpacial;
    this.layoutTop = layoutTop;
    this.textSpacial = textSpacial;
    this.tvBoardLocation = tvBoardLocation;
    this.tvBoardName = tvBoardName;
    this.tvDeliveryText = tvDeliveryText;
    this.tvHappyTime = tvHappyTime;
    this.tvInsideBoardLocation = tvInsideBoardLocation;
    this.tvInsideBoardName = tvInsideBoardName;
    this.tvOnlyTUStudent = tvOnlyTUStudent;
    this.tvWaiting = tvWaiting;
    this.tvWaitingTitle = tvWaitingTitle;
    this.tvWaitingUnit = tvWaitingUnit;
    this.waitingLayout = waitingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's XML layout params are ignored.
   * The caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static ViewBoardShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because true would make inflate return parent instead of the
    // layout root. Passing parent still lets the root receive layout params suited to it.
    View root = inflater.inflate(R.layout.view_board_shop, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below decides which id is reported when several views are absent.
   * layoutBoard gets no lookup of its own because it is rootView.
   */
  @NonNull
  public static ViewBoardShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.imBoardLogo;
      ImageViewBorder imBoardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imBoardLogo == null) {
        break missingId;
      }

      id = R.id.imInsideBanner;
      ImageViewBorder imInsideBanner = ViewBindings.findChildViewById(rootView, id);
      if (imInsideBanner == null) {
        break missingId;
      }

      id = R.id.imInsideBoardLogo;
      ImageViewBorder imInsideBoardLogo = ViewBindings.findChildViewById(rootView, id);
      if (imInsideBoardLogo == null) {
        break missingId;
      }

      // The layout id is image_Q, not imageQ, so an error about this view names image_Q.
      id = R.id.image_Q;
      ImageView imageQ = ViewBindings.findChildViewById(rootView, id);
      if (imageQ == null) {
        break missingId;
      }

      // The lookup's result is assigned as an ItemShopType. If this id belongs to a view of
      // another class, the assignment throws ClassCastException rather than breaking out of the
      // block.
      id = R.id.itemShopType;
      ItemShopType itemShopType = ViewBindings.findChildViewById(rootView, id);
      if (itemShopType == null) {
        break missingId;
      }

      id = R.id.ivDeliveryIcon;
      ImageView ivDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryIcon == null) {
        break missingId;
      }

      id = R.id.ivTiming;
      ImageView ivTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivTiming == null) {
        break missingId;
      }

      // This cast sits between the eighth and ninth lookups. A root that is not a RelativeLayout
      // throws ClassCastException here once the first eight children are found, before
      // layoutBoardShop and the later views are checked.
      RelativeLayout layoutBoard = (RelativeLayout) rootView;

      id = R.id.layoutBoardShop;
      RelativeLayout layoutBoardShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoardShop == null) {
        break missingId;
      }

      id = R.id.layoutDealSpacial;
      LinearLayout layoutDealSpacial = ViewBindings.findChildViewById(rootView, id);
      if (layoutDealSpacial == null) {
        break missingId;
      }

      id = R.id.layoutInsideShop;
      LinearLayout layoutInsideShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsideShop == null) {
        break missingId;
      }

      id = R.id.layoutTagSpacial;
      LinearLayout layoutTagSpacial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagSpacial == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textSpacial;
      TextViewCustomRSU textSpacial = ViewBindings.findChildViewById(rootView, id);
      if (textSpacial == null) {
        break missingId;
      }

      id = R.id.tvBoardLocation;
      TextViewCustomRSU tvBoardLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardLocation == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      TextViewCustomRSU tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryText;
      TextViewCustomRSU tvDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryText == null) {
        break missingId;
      }

      id = R.id.tvHappyTime;
      TextViewCustomRSU tvHappyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHappyTime == null) {
        break missingId;
      }

      id = R.id.tvInsideBoardLocation;
      TextViewCustomRSU tvInsideBoardLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideBoardLocation == null) {
        break missingId;
      }

      id = R.id.tvInsideBoardName;
      TextViewCustomRSU tvInsideBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsideBoardName == null) {
        break missingId;
      }

      id = R.id.tvOnlyTUStudent;
      TextViewCustomRSU tvOnlyTUStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyTUStudent == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextViewCustomRSU tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.tvWaitingTitle;
      TextViewCustomRSU tvWaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitingUnit;
      TextViewCustomRSU tvWaitingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingUnit == null) {
        break missingId;
      }

      id = R.id.waitingLayout;
      LinearLayout waitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingLayout == null) {
        break missingId;
      }

      // This repeats the cast already made for layoutBoard, so it cannot fail once execution
      // reaches it.
      return new ViewBoardShopBinding((RelativeLayout) rootView, deliveryLayout, imBoardLogo,
          imInsideBanner, imInsideBoardLogo, imageQ, itemShopType, ivDeliveryIcon, ivTiming,
          layoutBoard, layoutBoardShop, layoutDealSpacial, layoutInsideShop, layoutTagSpacial,
          layoutTop, textSpacial, tvBoardLocation, tvBoardName, tvDeliveryText, tvHappyTime,
          tvInsideBoardLocation, tvInsideBoardName, tvOnlyTUStudent, tvWaiting, tvWaitingTitle,
          tvWaitingUnit, waitingLayout);
    }
    // Example: with tvHappyTime and waitingLayout both missing, the block is left at the
    // tvHappyTime check. id keeps that value and the message names tvHappyTime, such as
    // com.valtabex.queqcustomer:id/tvHappyTime; waitingLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
