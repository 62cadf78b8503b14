/*
 * Gives typed access to the twenty child views of R.layout.fragment_voucher_detail. These include
 * buttons, a pair of image buttons, a count text, price and barcode views, and the layouts around
 * them. Both inflate methods create the layout and pass its root to bind, and bind can also take a
 * root inflated elsewhere. bind checks the children one at a time in a fixed order and stops at
 * the first one that is absent. Only a complete set reaches the private constructor, so code that
 * holds an instance can use any field without a null check.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentVoucherDetailBinding implements ViewBinding {
  /**
   * Root view of the layout. Callers get it through getRoot, for example to return it as a
   * fragment's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ButtonCustomRSU btBackToMain;

  @NonNull
  public final ButtonCustomRSU btBuy;

  @NonNull
  public final ButtonCustomRSU btGetFree;

  @NonNull
  public final ButtonCustomRSU btToCouppon;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageButton ibMinus;

  @NonNull
  public final ImageButton ibPlus;

  @NonNull
  public final ImageView imDeal;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextViewCustomRSU tvBarCode;

  @NonNull
  public final TextViewCustomRSU tvCount;

  @NonNull
  public final TextViewCustomRSU tvCouponDesc;

  @NonNull
  public final TextViewCustomRSU tvCouponName;

  @NonNull
  public final TextViewCustomRSU tvExpireDatetime;

  @NonNull
  public final TextViewCustomRSU tvPrice;

  private FragmentVoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ButtonCustomRSU btBackToMain,
      @NonNull ButtonCustomRSU btBuy, @NonNull ButtonCustomRSU btGetFree,
      @NonNull ButtonCustomRSU btToCouppon, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageButton ibMinus, @NonNull ImageButton ibPlus, @NonNull ImageView imDeal,
      @NonNull ImageView imgBarcode, @NonNull LinearLayout layoutBuy,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutFree,
      @NonNull LinearLayout linearLayout4, @NonNull TextViewCustomRSU tvBarCode,
      @NonNull TextViewCustomRSU tvCount, @NonNull TextViewCustomRSU tvCouponDesc,
      @NonNull TextViewCustomRSU tvCouponName, @NonNull TextViewCustomRSU tvExpireDatetime,
      @NonNull TextViewCustomRSU tvPrice) {
    // Plain field copies with no checks of their own. The order of the assignments does not
    // matter.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btBackToMain = btBackToMain;
    this.btBuy = btBuy;
    this.btGetFree = btGetFree;
    this.btToCouppon = btToCouppon;
    this.headerToolbar = headerToolbar;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.imDeal = imDeal;
    this.imgBarcode = imgBarcode;
    this.layoutBuy = layoutBuy;
    this.layoutCenter = layoutCenter;
    this.layoutFree = layoutFree;
    this.linearLayout4 = linearLayout4;
    this.tvBarCode = tvBarCode;
    this.tvCount = tvCount;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvExpireDatetime = tvExpireDatetime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance each time; nothing here re-inflates or replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params that depend on a container are not built, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot is
    // false so the call returns the inflated root itself, which bind needs, instead of the parent.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched. A null result breaks out with id
    // naming that view, and later views are not checked. If both ibMinus and tvPrice are absent,
    // only ibMinus appears in the error.
    missingId: {
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btBackToMain;
      ButtonCustomRSU btBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (btBackToMain == null) {
        break missingId;
      }

      id = R.id.btBuy;
      ButtonCustomRSU btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.btGetFree;
      ButtonCustomRSU btGetFree = ViewBindings.findChildViewById(rootView, id);
      if (btGetFree == null) {
        break missingId;
      }

      id = R.id.btToCouppon;
      ButtonCustomRSU btToCouppon = ViewBindings.findChildViewById(rootView, id);
      if (btToCouppon == null) {
        break missingId;
      }

      // The result is cast to HeaderToolbarLayout by the assignment. A view found under this ID
      // that is of another class throws ClassCastException here instead of being reported as
      // missing.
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

      id = R.id.imDeal;
      ImageView imDeal = ViewBindings.findChildViewById(rootView, id);
      if (imDeal == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.layoutBuy;
      LinearLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutFree;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvBarCode;
      TextViewCustomRSU tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewCustomRSU tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextViewCustomRSU tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewCustomRSU tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvExpireDatetime;
      TextViewCustomRSU tvExpireDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDatetime == null) {
        break missingId;
      }

      // Last of the twenty lookups. Passing it is what lets control reach the constructor call
      // below.
      id = R.id.tvPrice;
      TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class throws ClassCastException
      // even when all children were found.
      return new FragmentVoucherDetailBinding((LinearLayout) rootView, bottomLayout, btBackToMain,
          btBuy, btGetFree, btToCouppon, headerToolbar, ibMinus, ibPlus, imDeal, imgBarcode,
          layoutBuy, layoutCenter, layoutFree, linearLayout4, tvBarCode, tvCount, tvCouponDesc,
          tvCouponName, tvExpireDatetime, tvPrice);
    }
    // Reached only by a break. The numeric ID is turned into its resource name, so the message
    // names the absent view, such as a name ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
