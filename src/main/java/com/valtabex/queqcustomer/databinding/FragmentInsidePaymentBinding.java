/*
 * Binds the views of R.layout.fragment_inside_payment, whose root is a RelativeLayout, to typed
 * fields. These cover two buttons, four text inputs, a header toolbar, an image, four LinearLayout
 * containers, five labels and one nested binding for an included layout. inflate produces the view
 * tree and hands it to bind, which resolves each child by id in a fixed order. The included
 * layout's root is found as a plain View and wrapped with LayoutDynamicPaymentBinding.bind before
 * the remaining lookups continue. Only when all eighteen children are found does the private
 * constructor run, so none of the looked-up views is null.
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

public final class FragmentInsidePaymentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonAddCard;

  @NonNull
  public final ButtonCustomRSU buttonPayment;

  @NonNull
  public final EditTextCustomRSU etCardNumber;

  @NonNull
  public final EditTextCustomRSU etCvv;

  @NonNull
  public final EditTextCustomRSU etExpireDate;

  @NonNull
  public final EditTextCustomRSU etNameOnCard;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView ivRememberButton;

  @NonNull
  public final LinearLayout layoutAddCardOmise;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final LinearLayout layoutTotalPriceService;

  /**
   * Holds a binding object for the included layout rather than a View, so callers reach the
   * included views through its fields.
   */
  @NonNull
  public final LayoutDynamicPaymentBinding lineRecycler;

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
   * Private; bind is its only caller, and the argument order there must match this parameter list
   * one for one, since many parameters share a type and a swap would still compile.
   */
  private FragmentInsidePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonAddCard, @NonNull ButtonCustomRSU buttonPayment,
      @NonNull EditTextCustomRSU etCardNumber, @NonNull EditTextCustomRSU etCvv,
      @NonNull EditTextCustomRSU etExpireDate, @NonNull EditTextCustomRSU etNameOnCard,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView ivRememberButton,
      @NonNull LinearLayout layoutAddCardOmise, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTotalPrice, @NonNull LinearLayout layoutTotalPriceService,
      @NonNull LayoutDynamicPaymentBinding lineRecycler,
      @NonNull TextViewCustomRSU textTotalPrice,
      @NonNull TextViewCustomRSU textTotalPriceService, @NonNull TextViewCustomRSU titleTotal,
      @NonNull TextViewCustomRSU titleTotalService, @NonNull TextViewCustomRSU tvAddCardRule) {
    this.rootView = rootView;
    this.buttonAddCard = buttonAddCard;
    this.buttonPayment = buttonPayment;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpireDate = etExpireDate;
    this.etNameOnCard = etNameOnCard;
    this.headerToolbar = headerToolbar;
    this.ivRememberButton = ivRememberButton;
    this.layoutAddCardOmise = layoutAddCardOmise;
    this.layoutBottom = layoutBottom;
    this.layoutTotalPrice = layoutTotalPrice;
    this.layoutTotalPriceService = layoutTotalPriceService;
    this.lineRecycler = lineRecycler;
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
  public static FragmentInsidePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the result is a detached tree whose root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsidePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the return value is this layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_inside_payment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsidePaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id at the view that was missing;
    // the block cannot be left by falling off its end because it ends in a return.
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

      id = R.id.etCardNumber;
      EditTextCustomRSU etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etCvv;
      EditTextCustomRSU etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.etExpireDate;
      EditTextCustomRSU etExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpireDate == null) {
        break missingId;
      }

      id = R.id.etNameOnCard;
      EditTextCustomRSU etNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnCard == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivRememberButton;
      ImageView ivRememberButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRememberButton == null) {
        break missingId;
      }

      id = R.id.layoutAddCardOmise;
      LinearLayout layoutAddCardOmise = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCardOmise == null) {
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

      id = R.id.layoutTotalPriceService;
      LinearLayout layoutTotalPriceService = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPriceService == null) {
        break missingId;
      }

      id = R.id.lineRecycler;
      // Looked up as a plain View; only its presence is checked here, and its children are
      // resolved by the nested binding below.
      View lineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lineRecycler == null) {
        break missingId;
      }
      // Runs between the lookups, so the nested binding is built before textTotalPrice and the
      // views after it are checked.
      LayoutDynamicPaymentBinding binding_lineRecycler = LayoutDynamicPaymentBinding.bind(lineRecycler);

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

      // Only reached when every check passed; the cast requires the layout root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentInsidePaymentBinding((RelativeLayout) rootView, buttonAddCard,
          buttonPayment, etCardNumber, etCvv, etExpireDate, etNameOnCard, headerToolbar,
          ivRememberButton, layoutAddCardOmise, layoutBottom, layoutTotalPrice,
          layoutTotalPriceService, binding_lineRecycler, textTotalPrice, textTotalPriceService,
          titleTotal, titleTotalService, tvAddCardRule);
    }
    // If, say, etCvv was missing, id still holds R.id.etCvv here, and the exception message ends
    // with its resource name in package:id/etCvv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
