/*
 * Holds typed references to the views of the drive-thru payment layout, so a fragment can reach
 * the card-entry fields, the two buttons and the price texts without doing its own lookups. A
 * caller either inflates the layout through one of the inflate overloads or passes an already
 * inflated root to bind. Both paths end in bind, which finds each required child by id and hands
 * them to the private constructor. Because bind is the only caller of that constructor, every
 * public field of a returned instance refers to a view found in the tree. A missing child stops
 * binding with a NullPointerException that names the id, so no partly filled binding is ever
 * returned.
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
 * Every field is final and set once in the constructor, so an instance describes exactly one
 * inflated tree; inflating again yields a new instance.
 */
public final class FragmentDriveThruPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to this type,
   * so the layout's root element must be a RelativeLayout.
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
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final LinearLayout layoutTotalPriceService;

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

  private FragmentDriveThruPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonAddCard, @NonNull ButtonCustomRSU buttonPayment,
      @NonNull EditTextCustomRSU etCardNumber, @NonNull EditTextCustomRSU etCvv,
      @NonNull EditTextCustomRSU etExpireDate, @NonNull EditTextCustomRSU etNameOnCard,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView ivRememberButton,
      @NonNull LinearLayout layoutAddCardOmise, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutPayment, @NonNull LinearLayout layoutTotalPrice,
      @NonNull LinearLayout layoutTotalPriceService, @NonNull TextViewCustomRSU textTotalPrice,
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
    this.layoutPayment = layoutPayment;
    this.layoutTotalPrice = layoutTotalPrice;
    this.layoutTotalPriceService = layoutTotalPriceService;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceService = textTotalPriceService;
    this.titleTotal = titleTotal;
    this.titleTotalService = titleTotalService;
    this.tvAddCardRule = tvAddCardRule;
  }

  /**
   * Returns the same view object that bind received, narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); with no parent, the inflater cannot resolve the
   * root's layout params against a container, and the view is returned detached.
   */
  @NonNull
  public static FragmentDriveThruPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentDriveThruPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than parent. Parent is still passed so the inflater can build suitable layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_drive_thru_payment, parent, false);
    // Attaching by hand afterwards keeps root as the value handed to bind; letting the inflater
    // attach would return parent and break the cast in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the result is the same whether or not the view was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDriveThruPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, and each step stores its id before searching, so on a break id
    // already names the view that failed. Example: if the layout lacks etCvv, the first three
    // lookups succeed, id becomes R.id.etCvv, the lookup returns null, and control skips the
    // return and falls through to the throw below.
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

      id = R.id.layoutPayment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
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

      // All nineteen lookups succeeded here; the cast fails with ClassCastException if the root
      // passed to bind is not a RelativeLayout, even though every child was found.
      return new FragmentDriveThruPaymentBinding((RelativeLayout) rootView, buttonAddCard,
          buttonPayment, etCardNumber, etCvv, etExpireDate, etNameOnCard, headerToolbar,
          ivRememberButton, layoutAddCardOmise, layoutBottom, layoutPayment, layoutTotalPrice,
          layoutTotalPriceService, textTotalPrice, textTotalPriceService, titleTotal,
          titleTotalService, tvAddCardRule);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout mismatch fail at bind time instead of as a later null
    // dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
