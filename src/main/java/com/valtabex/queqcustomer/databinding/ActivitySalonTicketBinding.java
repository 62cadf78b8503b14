/*
 * Inflates the activity_salon_ticket layout, or wraps a tree already inflated from it, and holds
 * final typed references to its root LinearLayout and 28 descendant views. Both inflate overloads
 * funnel into bind, which looks up every view by id in a fixed order and hands the results to the
 * private constructor; no other path creates an instance. A single missing view aborts binding
 * with a NullPointerException naming that id, so an instance never exists with a null field. The
 * class keeps no other state and does no work after binding.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glide.slider.library.SliderLayout;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Instances are built only by bind, so every public field is non-null and refers to a view inside
 * getRoot(); the fields are final and are never reassigned.
 */
public final class ActivitySalonTicketBinding implements ViewBinding {

  /**
   * Kept private and read only through getRoot(); it is the view bind received, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final FrameLayout bannerLayout;

  public final ButtonCustomRSU btBackHome;

  /**
   * btnCancel and btnDetail are bound as TextViewCustomRSU, not ButtonCustomRSU, so callers must
   * use the text-view type for them.
   */
  public final TextViewCustomRSU btnCancel;

  public final TextViewCustomRSU btnDetail;

  public final ConstraintLayout clUtilityButton;

  public final HeaderToolbarLayout headerToolbar;

  public final ImageView imvUtilityButton;

  public final ImageViewBorder ivLocation;

  /**
   * ivSingleBanner and ivSliderBanner are both required by bind; nothing here chooses which banner
   * is shown, which is left to the code using the binding.
   */
  public final AppCompatImageView ivSingleBanner;

  public final SliderLayout ivSliderBanner;

  public final LinearLayout layoutBtnCancel;

  public final RelativeLayout layoutCenter;

  public final PrivilegeDealLayout layoutPrivilegeDeal;

  public final LinearLayout layoutTicket;

  public final RecyclerView recyclerServiceList;

  public final RecyclerView recyclerStation;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Looked up with the id text_remark, so the field name differs from the layout id; search the
   * layout for text_remark, not textRemark.
   */
  public final TextViewCustomRSU textRemark;

  public final TextViewCustomRSU tvAppointmentTitle;

  public final TextViewCustomRSU tvDate;

  public final TextViewCustomRSU tvLocation;

  public final TextViewCustomRSU tvNameTicket;

  public final TextViewCustomRSU tvSubmitDate;

  public final TextViewCustomRSU tvSubmitTime;

  public final TextViewCustomRSU tvTimeAppointment;

  public final TextViewCustomRSU tvTitle;

  public final TextViewCustomRSU tvUtilityButton;

  public final TextViewCustomRSU tvWaitingCount;

  /**
   * Arguments are positional and 13 of them share the type TextViewCustomRSU, so swapping two in
   * the call from bind still compiles but wires a field to the wrong view; keep the order
   * identical to the field list.
   */
  private ActivitySalonTicketBinding(LinearLayout rootView, FrameLayout bannerLayout,
      ButtonCustomRSU btBackHome, TextViewCustomRSU btnCancel, TextViewCustomRSU btnDetail,
      ConstraintLayout clUtilityButton, HeaderToolbarLayout headerToolbar,
      ImageView imvUtilityButton, ImageViewBorder ivLocation, AppCompatImageView ivSingleBanner,
      SliderLayout ivSliderBanner, LinearLayout layoutBtnCancel, RelativeLayout layoutCenter,
      PrivilegeDealLayout layoutPrivilegeDeal, LinearLayout layoutTicket,
      RecyclerView recyclerServiceList, RecyclerView recyclerStation,
      SwipeRefreshLayout swipeRefreshLayout, TextViewCustomRSU textRemark,
      TextViewCustomRSU tvAppointmentTitle, TextViewCustomRSU tvDate, TextViewCustomRSU tvLocation,
      TextViewCustomRSU tvNameTicket, TextViewCustomRSU tvSubmitDate,
      TextViewCustomRSU tvSubmitTime, TextViewCustomRSU tvTimeAppointment,
      TextViewCustomRSU tvTitle, TextViewCustomRSU tvUtilityButton,
      TextViewCustomRSU tvWaitingCount) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btBackHome = btBackHome;
    this.btnCancel = btnCancel;
    this.btnDetail = btnDetail;
    this.clUtilityButton = clUtilityButton;
    this.headerToolbar = headerToolbar;
    this.imvUtilityButton = imvUtilityButton;
    this.ivLocation = ivLocation;
    this.ivSingleBanner = ivSingleBanner;
    this.ivSliderBanner = ivSliderBanner;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutCenter = layoutCenter;
    this.layoutPrivilegeDeal = layoutPrivilegeDeal;
    this.layoutTicket = layoutTicket;
    this.recyclerServiceList = recyclerServiceList;
    this.recyclerStation = recyclerStation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textRemark = textRemark;
    this.tvAppointmentTitle = tvAppointmentTitle;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvNameTicket = tvNameTicket;
    this.tvSubmitDate = tvSubmitDate;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTimeAppointment = tvTimeAppointment;
    this.tvTitle = tvTitle;
    this.tvUtilityButton = tvUtilityButton;
    this.tvWaitingCount = tvWaitingCount;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, letting callers use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup to build layout params from and the
   * root's layout_ attributes in the XML are not applied; the tree stays detached.
   */
  @NonNull
  public static ActivitySalonTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView is then called on
   * it; the parent is used for layout params even when attachToParent is false.
   */
  @NonNull
  public static ActivitySalonTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below so that the returned
    // root is the inflated view itself rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_salon_ticket, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params the inflater
      // generated from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree without inflating; rootView must be a LinearLayout containing
   * all 28 ids. Lookups run in field order, bannerLayout first and tvWaitingCount last, and stop
   * at the first miss.
   */
  @NonNull
  public static ActivitySalonTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return, and leaves id set
    // to the view that was not found. For example, if a layout lacked both tvDate and tvTitle,
    // tvDate is checked first, so id holds R.id.tvDate and only tvDate is reported.
    missingId: {
      id = R.id.bannerLayout;
      // findChildViewById is generic and its result type comes from the local variable, so a view
      // of another class under this id fails with ClassCastException here rather than with the
      // missing-view exception.
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btBackHome;
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextViewCustomRSU btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      TextViewCustomRSU btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.clUtilityButton;
      ConstraintLayout clUtilityButton = ViewBindings.findChildViewById(rootView, id);
      if (clUtilityButton == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imvUtilityButton;
      ImageView imvUtilityButton = ViewBindings.findChildViewById(rootView, id);
      if (imvUtilityButton == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageViewBorder ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivSingleBanner;
      AppCompatImageView ivSingleBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleBanner == null) {
        break missingId;
      }

      id = R.id.ivSliderBanner;
      SliderLayout ivSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivSliderBanner == null) {
        break missingId;
      }

      id = R.id.layoutBtnCancel;
      LinearLayout layoutBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCancel == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutPrivilegeDeal;
      PrivilegeDealLayout layoutPrivilegeDeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilegeDeal == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.recyclerServiceList;
      RecyclerView recyclerServiceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServiceList == null) {
        break missingId;
      }

      id = R.id.recyclerStation;
      RecyclerView recyclerStation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStation == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextViewCustomRSU textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTitle;
      TextViewCustomRSU tvAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextViewCustomRSU tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNameTicket;
      TextViewCustomRSU tvNameTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTicket == null) {
        break missingId;
      }

      id = R.id.tvSubmitDate;
      TextViewCustomRSU tvSubmitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitDate == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextViewCustomRSU tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTimeAppointment;
      TextViewCustomRSU tvTimeAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAppointment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUtilityButton;
      TextViewCustomRSU tvUtilityButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilityButton == null) {
        break missingId;
      }

      id = R.id.tvWaitingCount;
      TextViewCustomRSU tvWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout, even
      // when all 28 views were found.
      return new ActivitySalonTicketBinding((LinearLayout) rootView, bannerLayout, btBackHome,
          btnCancel, btnDetail, clUtilityButton, headerToolbar, imvUtilityButton, ivLocation,
          ivSingleBanner, ivSliderBanner, layoutBtnCancel, layoutCenter, layoutPrivilegeDeal,
          layoutTicket, recyclerServiceList, recyclerStation, swipeRefreshLayout, textRemark,
          tvAppointmentTitle, tvDate, tvLocation, tvNameTicket, tvSubmitDate, tvSubmitTime,
          tvTimeAppointment, tvTitle, tvUtilityButton, tvWaitingCount);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvWaitingCount is
    // reported with a name ending in id/tvWaitingCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; NullPointerException is unchecked, so inflate and bind declare
    // nothing and the failure surfaces at binding time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
