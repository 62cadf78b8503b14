/*
 * Binds the register form layout to a typed holder with references to its header, a center
 * RelativeLayout, a bottom FrameLayout, the OK button, four LinearLayout views and five text
 * inputs. inflate builds R.layout.fragment_get_deal_fin_register_form and passes the root to bind.
 * bind searches for each of the thirteen child ids in a fixed order and throws on the first
 * missing one. It calls the private constructor only after every lookup succeeds, so a binding
 * never holds a null field.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentGetDealFinRegisterFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ButtonCustomRSU btOk;

  /**
   * btnCarYearList, btnMonth, btnProjectList and btnSeries are typed as LinearLayout, not as a
   * button class, so only View and LinearLayout methods such as setOnClickListener apply to them.
   */
  @NonNull
  public final LinearLayout btnCarYearList;

  @NonNull
  public final LinearLayout btnMonth;

  @NonNull
  public final LinearLayout btnProjectList;

  @NonNull
  public final LinearLayout btnSeries;

  @NonNull
  public final EditTextCustomRSU edtCarBrandName;

  @NonNull
  public final EditTextCustomRSU edtCarYearList;

  @NonNull
  public final EditTextCustomRSU edtMonth;

  @NonNull
  public final EditTextCustomRSU edtPhone;

  @NonNull
  public final EditTextCustomRSU edtSeries;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  /**
   * Typed as RelativeLayout here, unlike the LinearLayout field with the same name in the ticket
   * detail binding, so code shared between the two screens cannot treat both fields as one type.
   */
  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Only bind calls this, with every view already checked for null and the root already cast.
   */
  private FragmentGetDealFinRegisterFormBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ButtonCustomRSU btOk,
      @NonNull LinearLayout btnCarYearList, @NonNull LinearLayout btnMonth,
      @NonNull LinearLayout btnProjectList, @NonNull LinearLayout btnSeries,
      @NonNull EditTextCustomRSU edtCarBrandName, @NonNull EditTextCustomRSU edtCarYearList,
      @NonNull EditTextCustomRSU edtMonth, @NonNull EditTextCustomRSU edtPhone,
      @NonNull EditTextCustomRSU edtSeries, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull RelativeLayout layoutCenter) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btOk = btOk;
    this.btnCarYearList = btnCarYearList;
    this.btnMonth = btnMonth;
    this.btnProjectList = btnProjectList;
    this.btnSeries = btnSeries;
    this.edtCarBrandName = edtCarBrandName;
    this.edtCarYearList = edtCarYearList;
    this.edtMonth = edtMonth;
    this.edtPhone = edtPhone;
    this.edtSeries = edtSeries;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetDealFinRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetDealFinRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the form's own root instead of the parent; the parent, when
    // given, only lends layout params.
    View root = inflater.inflate(R.layout.fragment_get_deal_fin_register_form, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetDealFinRegisterFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btOk;
      ButtonCustomRSU btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // Layout ids use underscores while the fields use camel case, so btn_carYearList maps to
      // btnCarYearList and edt_carBrand_name to edtCarBrandName; search by the id form when
      // tracing a field to the layout.
      id = R.id.btn_carYearList;
      LinearLayout btnCarYearList = ViewBindings.findChildViewById(rootView, id);
      if (btnCarYearList == null) {
        break missingId;
      }

      id = R.id.btn_month;
      LinearLayout btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_project_list;
      LinearLayout btnProjectList = ViewBindings.findChildViewById(rootView, id);
      if (btnProjectList == null) {
        break missingId;
      }

      id = R.id.btn_series;
      LinearLayout btnSeries = ViewBindings.findChildViewById(rootView, id);
      if (btnSeries == null) {
        break missingId;
      }

      id = R.id.edt_carBrand_name;
      EditTextCustomRSU edtCarBrandName = ViewBindings.findChildViewById(rootView, id);
      if (edtCarBrandName == null) {
        break missingId;
      }

      id = R.id.edt_carYearList;
      EditTextCustomRSU edtCarYearList = ViewBindings.findChildViewById(rootView, id);
      if (edtCarYearList == null) {
        break missingId;
      }

      id = R.id.edt_month;
      EditTextCustomRSU edtMonth = ViewBindings.findChildViewById(rootView, id);
      if (edtMonth == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditTextCustomRSU edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_series;
      EditTextCustomRSU edtSeries = ViewBindings.findChildViewById(rootView, id);
      if (edtSeries == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      // The cast requires the form's top element to be a LinearLayout; another root type throws
      // ClassCastException even though every child was found.
      return new FragmentGetDealFinRegisterFormBinding((LinearLayout) rootView, bottomLayout, btOk,
          btnCarYearList, btnMonth, btnProjectList, btnSeries, edtCarBrandName, edtCarYearList,
          edtMonth, edtPhone, edtSeries, headerToolbar, layoutCenter);
    }
    // Reached only by a break; for example, if edt_phone is absent, id holds R.id.edt_phone and
    // the later lookups for edt_series, headerToolbar and layoutCenter never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
