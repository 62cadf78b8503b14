/*
 * Binds the fragment_park_profile layout, whose root is a LinearLayout, to typed references for
 * its views. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child by resource id in a fixed order and builds the holder only when every child is found;
 * otherwise it throws, naming the first id that was absent. All fields are final and set once in
 * the private constructor, so a binding always refers to the one view tree it was built from.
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

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.TextViewCustomRSU;

/**
 * Holds six EditTextCustomRSU inputs, one HeaderToolbarLayout and twelve TextViewCustomRSU views;
 * these fields must stay in step with the ids looked up in bind and with the constructor's
 * parameter list.
 */
public final class FragmentParkProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the
   * ViewBinding contract so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomRSU etAddress;

  @NonNull
  public final EditTextCustomRSU etContactTel;

  @NonNull
  public final EditTextCustomRSU etEmail;

  @NonNull
  public final EditTextCustomRSU etIdCard;

  @NonNull
  public final EditTextCustomRSU etName;

  @NonNull
  public final EditTextCustomRSU etPostcode;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final TextViewCustomRSU tvAddressTitle;

  @NonNull
  public final TextViewCustomRSU tvContactTelTitle;

  @NonNull
  public final TextViewCustomRSU tvEmailTitle;

  @NonNull
  public final TextViewCustomRSU tvIdCardTitle;

  @NonNull
  public final TextViewCustomRSU tvNameTitle;

  @NonNull
  public final TextViewCustomRSU tvNationality;

  @NonNull
  public final TextViewCustomRSU tvNationalityTitle;

  @NonNull
  public final TextViewCustomRSU tvPostcodeTitle;

  @NonNull
  public final TextViewCustomRSU tvPrefix;

  @NonNull
  public final TextViewCustomRSU tvPrefixTitle;

  @NonNull
  public final TextViewCustomRSU tvProvince;

  @NonNull
  public final TextViewCustomRSU tvProvinceTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the argument list of the constructor call at the end of bind.
   */
  private FragmentParkProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomRSU etAddress, @NonNull EditTextCustomRSU etContactTel,
      @NonNull EditTextCustomRSU etEmail, @NonNull EditTextCustomRSU etIdCard,
      @NonNull EditTextCustomRSU etName, @NonNull EditTextCustomRSU etPostcode,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull TextViewCustomRSU tvAddressTitle,
      @NonNull TextViewCustomRSU tvContactTelTitle, @NonNull TextViewCustomRSU tvEmailTitle,
      @NonNull TextViewCustomRSU tvIdCardTitle, @NonNull TextViewCustomRSU tvNameTitle,
      @NonNull TextViewCustomRSU tvNationality, @NonNull TextViewCustomRSU tvNationalityTitle,
      @NonNull TextViewCustomRSU tvPostcodeTitle, @NonNull TextViewCustomRSU tvPrefix,
      @NonNull TextViewCustomRSU tvPrefixTitle, @NonNull TextViewCustomRSU tvProvince,
      @NonNull TextViewCustomRSU tvProvinceTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etContactTel = etContactTel;
    this.etEmail = etEmail;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPostcode = etPostcode;
    this.headerToolbar = headerToolbar;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContactTelTitle = tvContactTelTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNationality = tvNationality;
    this.tvNationalityTitle = tvNationalityTitle;
    this.tvPostcodeTitle = tvPostcodeTitle;
    this.tvPrefix = tvPrefix;
    this.tvPrefixTitle = tvPrefixTitle;
    this.tvProvince = tvProvince;
    this.tvProvinceTitle = tvProvinceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from the root's
    // layout attributes, and the returned root is detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it; attachment
    // is always false here and done by hand below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_park_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkProfileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; only a
    // complete set of views reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.etAddress;
      EditTextCustomRSU etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContactTel;
      EditTextCustomRSU etContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etContactTel == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextCustomRSU etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditTextCustomRSU etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextCustomRSU etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPostcode;
      EditTextCustomRSU etPostcode = ViewBindings.findChildViewById(rootView, id);
      if (etPostcode == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast to the variable's type, so a view of
      // some other class under this id throws ClassCastException here instead of reaching the
      // break.
      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextViewCustomRSU tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvContactTelTitle;
      TextViewCustomRSU tvContactTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTelTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextViewCustomRSU tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvIdCardTitle;
      TextViewCustomRSU tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextViewCustomRSU tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the error names the earliest missing view; for example,
      // if tvNationality and tvProvince are both absent, the block breaks here and tvProvince is
      // never searched.
      id = R.id.tvNationality;
      TextViewCustomRSU tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvNationalityTitle;
      TextViewCustomRSU tvNationalityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityTitle == null) {
        break missingId;
      }

      id = R.id.tvPostcodeTitle;
      TextViewCustomRSU tvPostcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextViewCustomRSU tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tvPrefixTitle;
      TextViewCustomRSU tvPrefixTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefixTitle == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextViewCustomRSU tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvProvinceTitle;
      TextViewCustomRSU tvProvinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentParkProfileBinding((LinearLayout) rootView, etAddress, etContactTel,
          etEmail, etIdCard, etName, etPostcode, headerToolbar, tvAddressTitle, tvContactTelTitle,
          tvEmailTitle, tvIdCardTitle, tvNameTitle, tvNationality, tvNationalityTitle,
          tvPostcodeTitle, tvPrefix, tvPrefixTitle, tvProvince, tvProvinceTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time makes a missing view show up immediately, rather than as a null on
    // first field access later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
