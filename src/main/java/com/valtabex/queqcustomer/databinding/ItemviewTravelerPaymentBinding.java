/*
 * Gives typed access to the views of the itemview_traveler_payment layout: ten TextViewCustomRSU
 * children under a LinearLayout root. inflate builds the tree from the layout resource and passes
 * its root to bind. bind can also be called on a tree inflated elsewhere. bind finds each child by
 * ID in a fixed order and throws a NullPointerException naming the first missing one, so any
 * binding it returns has all ten fields set. Every child here is a text view; the layout gives
 * this class no input fields.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

/**
 * Only bind can create an instance, because the constructor is private.
 */
public final class ItemviewTravelerPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvPosition;

  @NonNull
  public final TextViewCustomRSU tvTitleDisease;

  @NonNull
  public final TextViewCustomRSU tvTitlePassport;

  @NonNull
  public final TextViewCustomRSU tvTitlePhone;

  @NonNull
  public final TextViewCustomRSU tvTravelerDisease;

  @NonNull
  public final TextViewCustomRSU tvTravelerName;

  @NonNull
  public final TextViewCustomRSU tvTravelerPassport;

  @NonNull
  public final TextViewCustomRSU tvTravelerPhoneNumber;

  @NonNull
  public final TextViewCustomRSU tvTravelerPrice;

  @NonNull
  public final TextViewCustomRSU tvTravelerType;

  /**
   * All ten child parameters have the same type. Swapping two arguments would still compile and
   * would quietly attach fields to the wrong views, so the argument order in bind must match this
   * parameter list.
   */
  private ItemviewTravelerPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU tvPosition, @NonNull TextViewCustomRSU tvTitleDisease,
      @NonNull TextViewCustomRSU tvTitlePassport, @NonNull TextViewCustomRSU tvTitlePhone,
      @NonNull TextViewCustomRSU tvTravelerDisease, @NonNull TextViewCustomRSU tvTravelerName,
      @NonNull TextViewCustomRSU tvTravelerPassport,
      @NonNull TextViewCustomRSU tvTravelerPhoneNumber,
      @NonNull TextViewCustomRSU tvTravelerPrice, @NonNull TextViewCustomRSU tvTravelerType) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.tvTitleDisease = tvTitleDisease;
    this.tvTitlePassport = tvTitlePassport;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTravelerDisease = tvTravelerDisease;
    this.tvTravelerName = tvTravelerName;
    this.tvTravelerPassport = tvTravelerPassport;
    this.tvTravelerPhoneNumber = tvTravelerPhoneNumber;
    this.tvTravelerPrice = tvTravelerPrice;
    this.tvTravelerType = tvTravelerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached, without layout parameters from any parent.
   */
  @NonNull
  public static ItemviewTravelerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static ItemviewTravelerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which is the view bind expects.
    View root = inflater.inflate(R.layout.itemview_traveler_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added to parent just before stays attached to it.
    return bind(root);
  }

  /**
   * Succeeds only if all ten IDs are found below rootView and rootView is a LinearLayout. The root
   * cast comes last, at the constructor call, so a wrong root type shows up only after every
   * lookup has passed.
   */
  @NonNull
  public static ItemviewTravelerPaymentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // A break skips the return and falls through to the error path, with id holding the absent
    // view's ID.
    missingId: {
      // The order matters for the message. With tvTitlePhone and tvTravelerPrice both absent, id
      // stops at R.id.tvTitlePhone.
      id = R.id.tvPosition;
      TextViewCustomRSU tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTitleDisease;
      TextViewCustomRSU tvTitleDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisease == null) {
        break missingId;
      }

      id = R.id.tvTitlePassport;
      TextViewCustomRSU tvTitlePassport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassport == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      TextViewCustomRSU tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tvTravelerDisease;
      TextViewCustomRSU tvTravelerDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerDisease == null) {
        break missingId;
      }

      id = R.id.tvTravelerName;
      TextViewCustomRSU tvTravelerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerName == null) {
        break missingId;
      }

      id = R.id.tvTravelerPassport;
      TextViewCustomRSU tvTravelerPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerPassport == null) {
        break missingId;
      }

      id = R.id.tvTravelerPhoneNumber;
      TextViewCustomRSU tvTravelerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelerPrice;
      TextViewCustomRSU tvTravelerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerPrice == null) {
        break missingId;
      }

      id = R.id.tvTravelerType;
      TextViewCustomRSU tvTravelerType = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerType == null) {
        break missingId;
      }

      return new ItemviewTravelerPaymentBinding((LinearLayout) rootView, tvPosition, tvTitleDisease,
          tvTitlePassport, tvTitlePhone, tvTravelerDisease, tvTravelerName, tvTravelerPassport,
          tvTravelerPhoneNumber, tvTravelerPrice, tvTravelerType);
    }
    // Turns the ID into its resource name, ending in id/ plus the entry name, so the error points
    // to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, even though nothing was dereferenced.
    // Code that handles a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
