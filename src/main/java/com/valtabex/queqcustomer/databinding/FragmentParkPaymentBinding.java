/*
 * Binds the fragment_park_payment layout to typed fields: buttons, four card entry fields, a
 * header, an image toggle, several container layouts, total price labels, and one nested binding
 * for an included sub-layout. Construction runs through inflate, which delegates to bind, or
 * through bind directly on an existing view. bind looks up seventeen views in a fixed order, wraps
 * the included lineRecycler view in its own LayoutDynamicPaymentBinding, and builds this object
 * only when every lookup succeeds. If any required view is absent, it throws a
 * NullPointerException carrying the resource name of the first missing ID instead of returning a
 * partly filled binding.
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

public final class FragmentParkPaymentBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot; its type must match the cast in
   * bind.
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
   * Unlike the other fields, this is a binding object for an included layout rather than a view,
   * so its own child views are reached through it.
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
   * Private, so instances come only from bind, which guarantees that every argument, including the
   * nested binding, is non-null.
   */
  private FragmentParkPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonAddCard, @NonNull ButtonCustomRSU buttonPayment,
      @NonNull EditTextCustomRSU etCardNumber, @NonNull EditTextCustomRSU etCvv,
      @NonNull EditTextCustomRSU etExpireDate, @NonNull EditTextCustomRSU etNameOnCard,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView ivRememberButton,
      @NonNull LinearLayout layoutAddCardOmise, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTotalPrice, @NonNull LinearLayout layoutTotalPriceService,
      @NonNull LayoutDynamicPaymentBinding lineRecycler, @NonNull TextViewCustomRSU textTotalPrice,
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

  /**
   * Returns RelativeLayout instead of plain View, so callers can use it as that type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root has no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attachment always
    // false; the view is then added manually when requested. Asking to attach with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_park_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each lookup, so when a check breaks out of this block, id
    // identifies exactly the view that was not found. For example, if etCvv is missing, the
    // earlier lookups succeed, and id is R.id.etCvv at the break.
    missingId: {
      id = R.id.buttonAddCard;
      // The search covers descendants of rootView, not rootView itself.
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
      // The include is first found as a plain View, because it is wrapped in its own binding on
      // the next line rather than stored directly.
      View lineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lineRecycler == null) {
        break missingId;
      }
      // The nested binding is created at this point in the sequence, before the remaining text
      // lookups. It is therefore built even if a later view such as textTotalPrice turns out to be
      // missing and the method throws.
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

      // The root cast requires the layout's outer element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentParkPaymentBinding((RelativeLayout) rootView, buttonAddCard, buttonPayment,
          etCardNumber, etCvv, etExpireDate, etNameOnCard, headerToolbar, ivRememberButton,
          layoutAddCardOmise, layoutBottom, layoutTotalPrice, layoutTotalPriceService,
          binding_lineRecycler, textTotalPrice, textTotalPriceService, titleTotal,
          titleTotalService, tvAddCardRule);
    }
    // Only reachable by a break. The message combines the fixed prefix with the ID's full resource
    // name, for example one ending in id/etCvv for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
