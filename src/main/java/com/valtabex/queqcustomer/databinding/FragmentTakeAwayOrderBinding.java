/*
 * Holds typed references to the views of the take-away order layout, so a caller can reach them
 * without looking each one up again. There are two ways to get an instance: the two inflate
 * overloads, which both end in bind, or a direct call to bind on a view that is already inflated.
 * bind looks up twenty-one required child views in a fixed order and builds the object only when
 * every lookup succeeds. The first id that is missing stops it with a NullPointerException that
 * names that resource. All fields are final and set once, so an instance always reflects the
 * hierarchy it was bound to.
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

/**
 * Meets the ViewBinding contract by returning the root it stored at construction. The class is
 * final and its constructor private, so bind is the only way an instance comes to exist.
 */
public final class FragmentTakeAwayOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type, so callers get
   * the concrete layout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is non-null by construction, because bind throws
   * before it calls the constructor if any lookup returns null.
   */
  @NonNull
  public final ButtonCustomRSU btClose;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutFee;

  @NonNull
  public final LinearLayout layoutRedeemDetail;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TextViewCustomRSU textRedeemCode;

  @NonNull
  public final TextViewCustomRSU textRedeemDesc;

  @NonNull
  public final TextViewCustomRSU tvFee;

  @NonNull
  public final TextViewCustomRSU tvOrderNo;

  @NonNull
  public final TextViewCustomRSU tvOrderType;

  @NonNull
  public final TextViewCustomRSU tvPaymentType;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  @NonNull
  public final TextViewCustomRSU tvQueueNo;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTextPaymentType;

  @NonNull
  public final TextViewCustomRSU tvTransactionNo;

  @NonNull
  public final TextViewCustomRSU view;

  /**
   * Only stores references. All checking happens in bind, so the arguments arrive already verified
   * and in the same order as the lookups there.
   */
  private FragmentTakeAwayOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btClose, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull RelativeLayout layoutFee,
      @NonNull LinearLayout layoutRedeemDetail, @NonNull RecyclerView recyclerViewOrder,
      @NonNull TextViewCustomRSU textRedeemCode, @NonNull TextViewCustomRSU textRedeemDesc,
      @NonNull TextViewCustomRSU tvFee, @NonNull TextViewCustomRSU tvOrderNo,
      @NonNull TextViewCustomRSU tvOrderType, @NonNull TextViewCustomRSU tvPaymentType,
      @NonNull TextViewCustomRSU tvPrice, @NonNull TextViewCustomRSU tvQueueNo,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTextPaymentType, @NonNull TextViewCustomRSU tvTransactionNo,
      @NonNull TextViewCustomRSU view) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutFee = layoutFee;
    this.layoutRedeemDetail = layoutRedeemDetail;
    this.recyclerViewOrder = recyclerViewOrder;
    this.textRedeemCode = textRedeemCode;
    this.textRedeemDesc = textRedeemDesc;
    this.tvFee = tvFee;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvPaymentType = tvPaymentType;
    this.tvPrice = tvPrice;
    this.tvQueueNo = tvQueueNo;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTextPaymentType = tvTextPaymentType;
    this.tvTransactionNo = tvTransactionNo;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the root is inflated unattached and without layout params from a
   * parent, which leaves placement to the caller.
   */
  @NonNull
  public static FragmentTakeAwayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the order layout and passes the result to bind. The binding's getRoot is always the
   * inflated root, never the parent.
   */
  @NonNull
  public static FragmentTakeAwayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. Giving the parent still lets the
    // inflater build matching layout params, while false makes inflate return the layout's own
    // root, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_take_away_order, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all twenty-one ids. Lookups search below rootView, so
   * the root itself is not matched against these ids.
   */
  @NonNull
  public static FragmentTakeAwayOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The labeled block ends in a return, so the statements after it run only when a break leaves
    // the block.
    missingId: {
      id = R.id.btClose;
      // findChildViewById searches only the descendants of rootView and returns null when rootView
      // is not a ViewGroup. In that case control goes to the error path with btClose's id.
      ButtonCustomRSU btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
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

      id = R.id.layoutFee;
      RelativeLayout layoutFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layoutRedeemDetail;
      LinearLayout layoutRedeemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRedeemDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.textRedeemCode;
      TextViewCustomRSU textRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemCode == null) {
        break missingId;
      }

      id = R.id.textRedeemDesc;
      TextViewCustomRSU textRedeemDesc = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemDesc == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextViewCustomRSU tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextViewCustomRSU tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextViewCustomRSU tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextViewCustomRSU tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQueueNo;
      TextViewCustomRSU tvQueueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNo == null) {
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

      id = R.id.tvTextPaymentType;
      TextViewCustomRSU tvTextPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPaymentType == null) {
        break missingId;
      }

      id = R.id.tvTransactionNo;
      TextViewCustomRSU tvTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNo == null) {
        break missingId;
      }

      // This is the last lookup. A view added to the layout and to this class needs its own step
      // before the constructor call, with its argument placed to match the constructor's parameter
      // order.
      id = R.id.view;
      TextViewCustomRSU view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the root to be a
      // RelativeLayout and otherwise throws ClassCastException.
      return new FragmentTakeAwayOrderBinding((RelativeLayout) rootView, btClose, headerToolbar,
          imShop, layoutBottom, layoutCenter, layoutFee, layoutRedeemDetail, recyclerViewOrder,
          textRedeemCode, textRedeemDesc, tvFee, tvOrderNo, tvOrderType, tvPaymentType, tvPrice,
          tvQueueNo, tvShopLocation, tvShopName, tvTextPaymentType, tvTransactionNo, view);
    }
    // id still holds the last id tried. For example, if btClose, headerToolbar and imShop resolve
    // but layoutBottom does not, id is R.id.layoutBottom and the message carries that resource's
    // full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops on a layout that lacks a required view, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
