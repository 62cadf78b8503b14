/*
 * Binds the activity_payment_salon2 layout to one immutable holder: four EditTextCustomRSU fields,
 * two ButtonCustomRSU buttons, total-price rows and labels, an image view and a header toolbar.
 * inflate builds the view tree and passes it to bind. bind searches for seventeen children by id
 * in declaration order, stopping at the first one not found and throwing with its resource name.
 * framelayoutContent is not searched for; it is the root RelativeLayout itself, so the holder
 * exposes eighteen views plus the root.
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

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class ActivityPaymentSalon2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonAddCard;

  @NonNull
  public final ButtonCustomRSU buttonPayment;

  @NonNull
  public final EditTextCustomRSU etCardNumberSalon;

  @NonNull
  public final EditTextCustomRSU etCvvSalon;

  @NonNull
  public final EditTextCustomRSU etExpireDate;

  @NonNull
  public final EditTextCustomRSU etNameOnCardSalon;

  /**
   * Holds the root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout framelayoutContent;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView ivRememberButtonSalon;

  @NonNull
  public final LinearLayout layoutAddCardOmiseSalon;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final LinearLayout layoutTotalPriceServiceSalon;

  @NonNull
  public final TextViewCustomRSU textTotalPrice;

  @NonNull
  public final TextViewCustomRSU textTotalPriceService;

  @NonNull
  public final TextViewCustomRSU titleTotal;

  @NonNull
  public final TextViewCustomRSU titleTotalService;

  @NonNull
  public final TextViewCustomRSU tvAddCardRule;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Callers must keep
   * argument positions matching the fields, because several neighbouring parameters share a type
   * and a swap would still compile.
   */
  private ActivityPaymentSalon2Binding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonAddCard, @NonNull ButtonCustomRSU buttonPayment,
      @NonNull EditTextCustomRSU etCardNumberSalon, @NonNull EditTextCustomRSU etCvvSalon,
      @NonNull EditTextCustomRSU etExpireDate, @NonNull EditTextCustomRSU etNameOnCardSalon,
      @NonNull RelativeLayout framelayoutContent, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView ivRememberButtonSalon, @NonNull LinearLayout layoutAddCardOmiseSalon,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTotalPrice,
      @NonNull LinearLayout layoutTotalPriceServiceSalon,
      @NonNull TextViewCustomRSU textTotalPrice,
      @NonNull TextViewCustomRSU textTotalPriceService, @NonNull TextViewCustomRSU titleTotal,
      @NonNull TextViewCustomRSU titleTotalService, @NonNull TextViewCustomRSU tvAddCardRule) {
    this.rootView = rootView;
    this.buttonAddCard = buttonAddCard;
    this.buttonPayment = buttonPayment;
    this.etCardNumberSalon = etCardNumberSalon;
    this.etCvvSalon = etCvvSalon;
    this.etExpireDate = etExpireDate;
    this.etNameOnCardSalon = etNameOnCardSalon;
    this.framelayoutContent = framelayoutContent;
    this.headerToolbar = headerToolbar;
    this.ivRememberButtonSalon = ivRememberButtonSalon;
    this.layoutAddCardOmiseSalon = layoutAddCardOmiseSalon;
    this.layoutBottom = layoutBottom;
    this.layoutTotalPrice = layoutTotalPrice;
    this.layoutTotalPriceServiceSalon = layoutTotalPriceServiceSalon;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceService = textTotalPriceService;
    this.titleTotal = titleTotal;
    this.titleTotalService = titleTotalService;
    this.tvAddCardRule = tvAddCardRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSalon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSalon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call; parent only supplies layout params. The explicit
    // addView does the attaching, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_payment_salon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSalon2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and id is set before each one, so a break reports the first
    // missing view and skips the rest. For example, if etExpireDate is absent, buttonAddCard,
    // buttonPayment, etCardNumberSalon and etCvvSalon are found. The fifth lookup then breaks, and
    // the message names etExpireDate even if later views are also missing.
    missingId: {
      id = R.id.buttonAddCard;
      ButtonCustomRSU buttonAddCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCard == null) {
        break missingId;
      }

      id = R.id.buttonPayment;
      ButtonCustomRSU buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.etCardNumberSalon;
      EditTextCustomRSU etCardNumberSalon = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumberSalon == null) {
        break missingId;
      }

      id = R.id.etCvvSalon;
      EditTextCustomRSU etCvvSalon = ViewBindings.findChildViewById(rootView, id);
      if (etCvvSalon == null) {
        break missingId;
      }

      id = R.id.etExpireDate;
      EditTextCustomRSU etExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpireDate == null) {
        break missingId;
      }

      id = R.id.etNameOnCardSalon;
      EditTextCustomRSU etNameOnCardSalon = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnCardSalon == null) {
        break missingId;
      }

      // Taken directly from the root because findChildViewById looks only below it. This cast runs
      // after six lookups. A non-RelativeLayout root that still has those six views fails here
      // with ClassCastException; if one of them is missing, the missing-view error comes first.
      RelativeLayout framelayoutContent = (RelativeLayout) rootView;

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivRememberButtonSalon;
      ImageView ivRememberButtonSalon = ViewBindings.findChildViewById(rootView, id);
      if (ivRememberButtonSalon == null) {
        break missingId;
      }

      id = R.id.layoutAddCardOmiseSalon;
      LinearLayout layoutAddCardOmiseSalon = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCardOmiseSalon == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTotalPrice;
      LinearLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.layoutTotalPriceServiceSalon;
      LinearLayout layoutTotalPriceServiceSalon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPriceServiceSalon == null) {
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

      id = R.id.tvAddCardRule;
      TextViewCustomRSU tvAddCardRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCardRule == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded. The root is cast again for rootView, which cannot
      // fail, since the same object already passed the cast for framelayoutContent.
      return new ActivityPaymentSalon2Binding((RelativeLayout) rootView, buttonAddCard, buttonPayment,
          etCardNumberSalon, etCvvSalon, etExpireDate, etNameOnCardSalon,
          framelayoutContent, headerToolbar, ivRememberButtonSalon, layoutAddCardOmiseSalon,
          layoutBottom, layoutTotalPrice, layoutTotalPriceServiceSalon, textTotalPrice,
          textTotalPriceService, titleTotal, titleTotalService, tvAddCardRule);
    }
    // Reached only through a break. getResourceName turns id into a package:type/entry name. A
    // missing view surfaces as this exception rather than as a null field, so code reading the
    // holder's fields never sees null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
