/*
 * Binds the fragment_park_qr_payment layout, whose root is a RelativeLayout, to typed fields for
 * its buttons, images, containers and text views. Both inflate overloads lead into bind, which
 * looks up every required child by resource id in a fixed order and builds the holder only when
 * all of them are present. When a lookup comes back null, bind throws with the resource name of
 * the first missing id. Fields are final and assigned once, so the binding stays tied to the
 * single view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Holds eighteen child views: two ButtonCustomRSU, one HeaderToolbarLayout, two ImageView, one
 * LinearLayout, three ConstraintLayout, one CardView, seven TextViewCustomRSU and one plain View.
 */
public final class FragmentParkQrPaymentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns RelativeLayout so callers can use
   * RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btClose;

  @NonNull
  public final ButtonCustomRSU btnShare;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imgPromptPay;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final CardView layoutPromptPayTicket;

  @NonNull
  public final ConstraintLayout paymentBody;

  @NonNull
  public final ConstraintLayout paymentHeader;

  @NonNull
  public final TextViewCustomRSU tvAvailablePayment;

  @NonNull
  public final TextViewCustomRSU tvRef1;

  @NonNull
  public final TextViewCustomRSU tvRef2;

  @NonNull
  public final TextViewCustomRSU tvRemindTime;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvShopPrice;

  @NonNull
  public final TextViewCustomRSU tvTitleScan;

  /**
   * Declared as a plain View, so only View methods are available without a cast; it is bound from
   * the id view_space in bind.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so the only way to get an instance is bind, which rejects any missing view first; the
   * argument order must match the constructor call at the end of bind.
   */
  private FragmentParkQrPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btClose, @NonNull ButtonCustomRSU btnShare,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView imgPromptPay,
      @NonNull ImageView imgQR, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCenter, @NonNull CardView layoutPromptPayTicket,
      @NonNull ConstraintLayout paymentBody, @NonNull ConstraintLayout paymentHeader,
      @NonNull TextViewCustomRSU tvAvailablePayment, @NonNull TextViewCustomRSU tvRef1,
      @NonNull TextViewCustomRSU tvRef2, @NonNull TextViewCustomRSU tvRemindTime,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvShopPrice,
      @NonNull TextViewCustomRSU tvTitleScan, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btnShare = btnShare;
    this.headerToolbar = headerToolbar;
    this.imgPromptPay = imgPromptPay;
    this.imgQR = imgQR;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutPromptPayTicket = layoutPromptPayTicket;
    this.paymentBody = paymentBody;
    this.paymentHeader = paymentHeader;
    this.tvAvailablePayment = tvAvailablePayment;
    this.tvRef1 = tvRef1;
    this.tvRef2 = tvRef2;
    this.tvRemindTime = tvRemindTime;
    this.tvShopName = tvShopName;
    this.tvShopPrice = tvShopPrice;
    this.tvTitleScan = tvTitleScan;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without a container to build params from,
    // and the result is detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root that bind
    // expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_park_qr_payment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkQrPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A failed lookup breaks out of this block to the throw below; falling through to the return
    // requires all eighteen lookups to succeed.
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break.
      id = R.id.btClose;
      ButtonCustomRSU btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ButtonCustomRSU btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imgPromptPay;
      ImageView imgPromptPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPromptPay == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      // Containers are checked only for presence; the declared type is enforced by the cast on the
      // generic result, so a mismatched class under this id throws ClassCastException instead of
      // breaking.
      ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutPromptPayTicket;
      CardView layoutPromptPayTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromptPayTicket == null) {
        break missingId;
      }

      id = R.id.paymentBody;
      ConstraintLayout paymentBody = ViewBindings.findChildViewById(rootView, id);
      if (paymentBody == null) {
        break missingId;
      }

      id = R.id.paymentHeader;
      ConstraintLayout paymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeader == null) {
        break missingId;
      }

      id = R.id.tvAvailablePayment;
      TextViewCustomRSU tvAvailablePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePayment == null) {
        break missingId;
      }

      id = R.id.tvRef1;
      TextViewCustomRSU tvRef1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRef1 == null) {
        break missingId;
      }

      id = R.id.tvRef2;
      TextViewCustomRSU tvRef2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRef2 == null) {
        break missingId;
      }

      id = R.id.tvRemindTime;
      TextViewCustomRSU tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopPrice;
      TextViewCustomRSU tvShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleScan;
      TextViewCustomRSU tvTitleScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScan == null) {
        break missingId;
      }

      // The layout id view_space maps to the field viewSpace, so renaming the id in the layout
      // means changing this constant, and renaming the field changes the public name callers use.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type fails here
      // even after every child lookup has succeeded.
      return new FragmentParkQrPaymentBinding((RelativeLayout) rootView, btClose, btnShare,
          headerToolbar, imgPromptPay, imgQR, layoutBottom, layoutCenter, layoutPromptPayTicket,
          paymentBody, paymentHeader, tvAvailablePayment, tvRef1, tvRef2, tvRemindTime, tvShopName,
          tvShopPrice, tvTitleScan, viewSpace);
    }
    // Only reached after a break, when id names the first absent view; getResourceName gives its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a binding with null fields from ever being built, so a layout mismatch
    // shows up as soon as bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
