/*
 * Holds typed references to the views of the activity_payment_salon layout, so callers reach its
 * card fields, buttons and price labels without looking each one up. The inflate overloads build
 * the view tree from that layout and pass it to bind. bind looks up every required child by ID,
 * hands the layoutDynamic child to LayoutDynamicPaymentBinding.bind for its own nested binding,
 * and builds one instance whose fields are all final. If any child is absent, bind throws a
 * NullPointerException naming the missing resource instead of returning a partial binding.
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

/**
 * Instances come only from inflate or bind, because the constructor is private; every field is set
 * once there and never reassigned.
 */
public final class ActivityPaymentSalonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object as
   * framelayoutContent, so both fields refer to one view.
   */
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
  public final EditTextCustomRSU etExpireDateSalon;

  @NonNull
  public final EditTextCustomRSU etNameOnCardSalon;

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

  /**
   * Holds a nested binding for the dynamic payment section rather than a raw view, built by
   * LayoutDynamicPaymentBinding.bind from the child found under R.id.layoutDynamic.
   */
  @NonNull
  public final LayoutDynamicPaymentBinding layoutDynamic;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final LinearLayout layoutTotalPriceServiceSalon;

  @NonNull
  public final TextViewCustomRSU textTotalPrice;

  @NonNull
  public final TextViewCustomRSU textTotalPriceServicePayment;

  @NonNull
  public final TextViewCustomRSU titleTotal;

  @NonNull
  public final TextViewCustomRSU titleTotalService;

  @NonNull
  public final TextViewCustomRSU tvAddCardRule;

  /**
   * Only stores the arguments; every lookup and null check has already happened in bind before
   * this runs.
   */
  private ActivityPaymentSalonBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonAddCard, @NonNull ButtonCustomRSU buttonPayment,
      @NonNull EditTextCustomRSU etCardNumberSalon, @NonNull EditTextCustomRSU etCvvSalon,
      @NonNull EditTextCustomRSU etExpireDateSalon, @NonNull EditTextCustomRSU etNameOnCardSalon,
      @NonNull RelativeLayout framelayoutContent, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView ivRememberButtonSalon, @NonNull LinearLayout layoutAddCardOmiseSalon,
      @NonNull LinearLayout layoutBottom, @NonNull LayoutDynamicPaymentBinding layoutDynamic,
      @NonNull LinearLayout layoutTotalPrice, @NonNull LinearLayout layoutTotalPriceServiceSalon,
      @NonNull TextViewCustomRSU textTotalPrice,
      @NonNull TextViewCustomRSU textTotalPriceServicePayment,
      @NonNull TextViewCustomRSU titleTotal, @NonNull TextViewCustomRSU titleTotalService,
      @NonNull TextViewCustomRSU tvAddCardRule) {
    this.rootView = rootView;
    this.buttonAddCard = buttonAddCard;
    this.buttonPayment = buttonPayment;
    this.etCardNumberSalon = etCardNumberSalon;
    this.etCvvSalon = etCvvSalon;
    this.etExpireDateSalon = etExpireDateSalon;
    this.etNameOnCardSalon = etNameOnCardSalon;
    this.framelayoutContent = framelayoutContent;
    this.headerToolbar = headerToolbar;
    this.ivRememberButtonSalon = ivRememberButtonSalon;
    this.layoutAddCardOmiseSalon = layoutAddCardOmiseSalon;
    this.layoutBottom = layoutBottom;
    this.layoutDynamic = layoutDynamic;
    this.layoutTotalPrice = layoutTotalPrice;
    this.layoutTotalPriceServiceSalon = layoutTotalPriceServiceSalon;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceServicePayment = textTotalPriceServicePayment;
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
  public static ActivityPaymentSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned View is the layout root itself;
    // when parent is non-null it still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_payment_salon, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSalonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID just tried, so the
    // code after the block can name it. Lookups run in a fixed order, so only the first missing
    // view is reported; for example, if buttonAddCard exists but buttonPayment does not, id equals
    // R.id.buttonPayment at the break.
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

      id = R.id.etExpireDateSalon;
      EditTextCustomRSU etExpireDateSalon = ViewBindings.findChildViewById(rootView, id);
      if (etExpireDateSalon == null) {
        break missingId;
      }

      id = R.id.etNameOnCardSalon;
      EditTextCustomRSU etNameOnCardSalon = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnCardSalon == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this role, so a layout root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-ID error.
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

      id = R.id.layoutDynamic;
      // Fetched as a plain View because the nested binding, not this class, knows the types inside
      // the included layout.
      View layoutDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layoutDynamic == null) {
        break missingId;
      }
      // Runs only after the null check passes; any failure while binding the nested layout
      // propagates out of this call.
      LayoutDynamicPaymentBinding binding_layoutDynamic = LayoutDynamicPaymentBinding.bind(layoutDynamic);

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

      id = R.id.textTotalPriceServicePayment;
      TextViewCustomRSU textTotalPriceServicePayment = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceServicePayment == null) {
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

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // framelayoutContent.
      return new ActivityPaymentSalonBinding((RelativeLayout) rootView, buttonAddCard,
          buttonPayment, etCardNumberSalon, etCvvSalon, etExpireDateSalon, etNameOnCardSalon,
          framelayoutContent, headerToolbar, ivRememberButtonSalon, layoutAddCardOmiseSalon,
          layoutBottom, binding_layoutDynamic, layoutTotalPrice, layoutTotalPriceServiceSalon,
          textTotalPrice, textTotalPriceServicePayment, titleTotal, titleTotalService,
          tvAddCardRule);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
