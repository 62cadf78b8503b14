/*
 * Binds the receipt request layout. inflate builds R.layout.fragment_park_request_receipt and
 * passes the root to bind. bind looks up seventeen required views in a fixed order: the form's
 * edit fields and their titles, a constraint container, a RecyclerView and the confirm button. It
 * stores them, with the root LinearLayout, as final fields of one holder. Every field is
 * guaranteed non-null, because a failed lookup throws a NullPointerException naming the first
 * missing id instead of building the holder. inflate always goes through bind, so both entry
 * points apply the same check.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentParkRequestReceiptBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  /**
   * Must be a ConstraintLayout in the layout, because bind assigns the lookup result to that type
   * and a different class fails at that assignment.
   */
  @NonNull
  public final ConstraintLayout cbLayout;

  @NonNull
  public final EditTextCustomRSU etAddress;

  @NonNull
  public final EditTextCustomRSU etContactTel;

  @NonNull
  public final EditTextCustomRSU etEmail;

  @NonNull
  public final EditTextCustomRSU etName;

  @NonNull
  public final EditTextCustomRSU etPostcode;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  /**
   * Only the RecyclerView itself is bound here. No adapter or layout manager is set in this class,
   * so whoever uses the binding has to supply them.
   */
  @NonNull
  public final RecyclerView rvSelectTypeReceipt;

  @NonNull
  public final TextViewCustomRSU tvAddressTitle;

  @NonNull
  public final TextViewCustomRSU tvContactTelTitle;

  @NonNull
  public final TextViewCustomRSU tvEmailTitle;

  @NonNull
  public final TextViewCustomRSU tvNameTitle;

  @NonNull
  public final TextViewCustomRSU tvPostcodeTitle;

  @NonNull
  public final TextViewCustomRSU tvProvince;

  @NonNull
  public final TextViewCustomRSU tvProvinceTitle;

  @NonNull
  public final TextViewCustomRSU tvReceiptTypeTitle;

  @NonNull
  public final TextViewCustomRSU tvUserInfoTitle;

  /**
   * Only bind calls this constructor. Many parameters are TextViewCustomRSU or EditTextCustomRSU,
   * so the argument order in bind must follow this list exactly; a swap compiles but wires the
   * wrong views.
   */
  private FragmentParkRequestReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnConfirm, @NonNull ConstraintLayout cbLayout,
      @NonNull EditTextCustomRSU etAddress, @NonNull EditTextCustomRSU etContactTel,
      @NonNull EditTextCustomRSU etEmail, @NonNull EditTextCustomRSU etName,
      @NonNull EditTextCustomRSU etPostcode, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull RecyclerView rvSelectTypeReceipt, @NonNull TextViewCustomRSU tvAddressTitle,
      @NonNull TextViewCustomRSU tvContactTelTitle, @NonNull TextViewCustomRSU tvEmailTitle,
      @NonNull TextViewCustomRSU tvNameTitle, @NonNull TextViewCustomRSU tvPostcodeTitle,
      @NonNull TextViewCustomRSU tvProvince, @NonNull TextViewCustomRSU tvProvinceTitle,
      @NonNull TextViewCustomRSU tvReceiptTypeTitle, @NonNull TextViewCustomRSU tvUserInfoTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbLayout = cbLayout;
    this.etAddress = etAddress;
    this.etContactTel = etContactTel;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPostcode = etPostcode;
    this.headerToolbar = headerToolbar;
    this.rvSelectTypeReceipt = rvSelectTypeReceipt;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContactTelTitle = tvContactTelTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvPostcodeTitle = tvPostcodeTitle;
    this.tvProvince = tvProvince;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvReceiptTypeTitle = tvReceiptTypeTitle;
    this.tvUserInfoTitle = tvUserInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkRequestReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkRequestReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent serves only to produce layout params. The explicit
    // addView below does any attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_park_request_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view fails even when the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * A labeled block turns each failed lookup into a jump to the error path, so the constructor
   * runs only when nothing is missing.
   */
  @NonNull
  public static FragmentParkRequestReceiptBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Worked case: if btnConfirm and cbLayout are found but etAddress is not, id stays
    // R.id.etAddress and the remaining fourteen ids are never looked up, so the error names the
    // earliest missing view in this order.
    missingId: {
      id = R.id.btnConfirm;
      ButtonCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbLayout;
      ConstraintLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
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

      id = R.id.rvSelectTypeReceipt;
      // A view with this id that is not a RecyclerView fails with a ClassCastException at this
      // assignment, not at the null check.
      RecyclerView rvSelectTypeReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTypeReceipt == null) {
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

      id = R.id.tvNameTitle;
      TextViewCustomRSU tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPostcodeTitle;
      TextViewCustomRSU tvPostcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostcodeTitle == null) {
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

      id = R.id.tvReceiptTypeTitle;
      TextViewCustomRSU tvReceiptTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTitle;
      TextViewCustomRSU tvUserInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the inflated root to
      // be a LinearLayout.
      return new FragmentParkRequestReceiptBinding((LinearLayout) rootView, btnConfirm, cbLayout,
          etAddress, etContactTel, etEmail, etName, etPostcode, headerToolbar, rvSelectTypeReceipt,
          tvAddressTitle, tvContactTelTitle, tvEmailTitle, tvNameTitle, tvPostcodeTitle, tvProvince,
          tvProvinceTitle, tvReceiptTypeTitle, tvUserInfoTitle);
    }
    // Runs only on failure, turning the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
