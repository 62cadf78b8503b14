/*
 * Binds the park registration layout. inflate builds the view tree from
 * R.layout.fragment_park_register and passes its root to bind. bind looks up twenty-two required
 * views by id and wraps them, together with the root LinearLayout, in one holder whose fields are
 * final and set once. Callers can inflate a new tree or bind one they already have; both routes go
 * through bind, so the missing-view check always runs. If any required view is absent, bind throws
 * a NullPointerException that names that id, so no field is ever left null.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentParkRegisterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null for the whole life of the holder, because bind calls the
   * constructor only after every lookup has succeeded.
   */
  @NonNull
  public final ButtonCustomRSU btnConfirm;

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

  /**
   * Declared as ConstraintLayout, so the element with id redText must be that class, or bind fails
   * when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout redText;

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
  public final TextViewCustomRSU tvPersonalInfoTitle;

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
   * Private, so a holder can only come from bind, called directly or through inflate. Many
   * parameters share the type TextViewCustomRSU, so the argument order in bind must match this
   * list; swapping two of them would still compile but wire the wrong views.
   */
  private FragmentParkRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnConfirm, @NonNull EditTextCustomRSU etAddress,
      @NonNull EditTextCustomRSU etContactTel, @NonNull EditTextCustomRSU etEmail,
      @NonNull EditTextCustomRSU etIdCard, @NonNull EditTextCustomRSU etName,
      @NonNull EditTextCustomRSU etPostcode, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ConstraintLayout redText, @NonNull TextViewCustomRSU tvAddressTitle,
      @NonNull TextViewCustomRSU tvContactTelTitle, @NonNull TextViewCustomRSU tvEmailTitle,
      @NonNull TextViewCustomRSU tvIdCardTitle, @NonNull TextViewCustomRSU tvNameTitle,
      @NonNull TextViewCustomRSU tvNationality, @NonNull TextViewCustomRSU tvNationalityTitle,
      @NonNull TextViewCustomRSU tvPersonalInfoTitle, @NonNull TextViewCustomRSU tvPostcodeTitle,
      @NonNull TextViewCustomRSU tvPrefix, @NonNull TextViewCustomRSU tvPrefixTitle,
      @NonNull TextViewCustomRSU tvProvince, @NonNull TextViewCustomRSU tvProvinceTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etContactTel = etContactTel;
    this.etEmail = etEmail;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPostcode = etPostcode;
    this.headerToolbar = headerToolbar;
    this.redText = redText;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContactTelTitle = tvContactTelTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNationality = tvNationality;
    this.tvNationalityTitle = tvNationalityTitle;
    this.tvPersonalInfoTitle = tvPersonalInfoTitle;
    this.tvPostcodeTitle = tvPostcodeTitle;
    this.tvPrefix = tvPrefix;
    this.tvPrefixTitle = tvPrefixTitle;
    this.tvProvince = tvProvince;
    this.tvProvinceTitle = tvProvinceTitle;
  }

  /**
   * Returns the view bind received. Every bound field lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentParkRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params. Attaching is handled separately just below.
    View root = inflater.inflate(R.layout.fragment_park_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same check runs in both cases.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order. The labeled block lets any failed lookup skip the
   * constructor call and jump to the error path below.
   */
  @NonNull
  public static FragmentParkRegisterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Worked case: if btnConfirm and etAddress are found but etContactTel is not, the break leaves
    // id equal to R.id.etContactTel. No later ids are searched, so the error names the first
    // missing view in this order.
    missingId: {
      id = R.id.btnConfirm;
      // The lookup result is cast to the local's declared type. A view with this id but a
      // different class therefore fails with a ClassCastException here instead of returning null.
      ButtonCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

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

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.redText;
      ConstraintLayout redText = ViewBindings.findChildViewById(rootView, id);
      if (redText == null) {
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

      id = R.id.tvPersonalInfoTitle;
      TextViewCustomRSU tvPersonalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoTitle == null) {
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

      // Reached only when all twenty-two lookups have succeeded. The cast requires the layout's
      // root element to be a LinearLayout.
      return new FragmentParkRegisterBinding((LinearLayout) rootView, btnConfirm, etAddress,
          etContactTel, etEmail, etIdCard, etName, etPostcode, headerToolbar, redText,
          tvAddressTitle, tvContactTelTitle, tvEmailTitle, tvIdCardTitle, tvNameTitle, tvNationality,
          tvNationalityTitle, tvPersonalInfoTitle, tvPostcodeTitle, tvPrefix, tvPrefixTitle,
          tvProvince, tvProvinceTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a layout that does not match this class at bind time, before any caller
    // can see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
