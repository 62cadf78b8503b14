/*
 * Binds the views of the fragment_queue_hospital layout to typed public fields, so callers reach
 * each view without their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated tree straight to bind.
 * bind looks up 38 descendants by id in a fixed order and builds the object only when every one is
 * present; otherwise it throws naming the first absent id. The root of the tree must be a
 * LinearLayout, and one instance holds references to the views of exactly one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glide.slider.library.SliderLayout;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.AppCompatTextViewRSU;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Holds one field per required view plus the root. Instances come only from bind, so an object
 * that exists has already passed every lookup, and its fields are never null. Fields are final and
 * point at live views in the tree, so changes made through them show on screen directly.
 */
public final class FragmentQueueHospitalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; declared as LinearLayout because bind casts the
   * passed root to that type before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First view bind checks, so if it is absent the error names it even when later views are
   * missing too.
   */
  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final TextViewCustomRSU btnCancel;

  @NonNull
  public final ButtonCustomRSU btnInvoice;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivHospital;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final AppCompatImageView ivSingleBanner;

  @NonNull
  public final SliderLayout ivSliderBanner;

  @NonNull
  public final ImageView ivTicketLine;

  @NonNull
  public final LinearLayout layoutBtBackHome;

  @NonNull
  public final LinearLayout layoutBtCancel;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final PrivilegeDealLayout layoutPrivilegeDeal;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final RelativeLayout parentStation;

  @NonNull
  public final RecyclerView recyclerStation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Filled from R.id.text_remark, not from an id spelled like the field, so renaming either side
   * must keep bind's lookup in step.
   */
  @NonNull
  public final TextViewCustomRSU textRemark;

  @NonNull
  public final TextViewCustomRSU tvAppointmentDate;

  @NonNull
  public final TextViewCustomRSU tvAppointmentTime;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvDepartment;

  @NonNull
  public final TextViewCustomRSU tvGranTotal;

  @NonNull
  public final TextViewCustomRSU tvGranTotalText;

  @NonNull
  public final TextViewCustomRSU tvHospitalLocation;

  @NonNull
  public final TextViewCustomRSU tvHospitalName;

  /**
   * The only field typed AppCompatTextViewRSU; the view with this id in the layout must be that
   * class or a subclass, or the typed assignment in bind fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final AppCompatTextViewRSU tvQueueNumber;

  @NonNull
  public final TextViewCustomRSU tvQueueNumberTitle;

  @NonNull
  public final TextViewCustomRSU tvStatusName;

  @NonNull
  public final TextViewCustomRSU tvTime;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final TextViewCustomRSU tvWaitQ;

  @NonNull
  public final TextViewCustomRSU tvWaitingCount;

  @NonNull
  public final LinearLayout vgGroupAppointmentDateTime;

  @NonNull
  public final LinearLayout vgGroupQueue;

  @NonNull
  public final LinearLayout vgGroupWaitQueue;

  /**
   * Last view bind checks, so it is looked up only after the 37 before it were all found.
   */
  @NonNull
  public final LinearLayout viewGroupInvoice;

  /**
   * Takes the root and then the 38 views in the same order bind passes them. Many neighbouring
   * parameters share the type TextViewCustomRSU, so swapping two of them in a call would still
   * compile but wire a field to the wrong view.
   */
  private FragmentQueueHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ButtonCustomRSU btBackHome,
      @NonNull TextViewCustomRSU btnCancel, @NonNull ButtonCustomRSU btnInvoice,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder ivHospital,
      @NonNull ImageView ivIconStatus, @NonNull AppCompatImageView ivSingleBanner,
      @NonNull SliderLayout ivSliderBanner, @NonNull ImageView ivTicketLine,
      @NonNull LinearLayout layoutBtBackHome, @NonNull LinearLayout layoutBtCancel,
      @NonNull RelativeLayout layoutCenter, @NonNull PrivilegeDealLayout layoutPrivilegeDeal,
      @NonNull LinearLayout layoutTicket, @NonNull RelativeLayout parentStation,
      @NonNull RecyclerView recyclerStation, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewCustomRSU textRemark, @NonNull TextViewCustomRSU tvAppointmentDate,
      @NonNull TextViewCustomRSU tvAppointmentTime, @NonNull TextViewCustomRSU tvDate,
      @NonNull TextViewCustomRSU tvDepartment, @NonNull TextViewCustomRSU tvGranTotal,
      @NonNull TextViewCustomRSU tvGranTotalText, @NonNull TextViewCustomRSU tvHospitalLocation,
      @NonNull TextViewCustomRSU tvHospitalName, @NonNull AppCompatTextViewRSU tvQueueNumber,
      @NonNull TextViewCustomRSU tvQueueNumberTitle, @NonNull TextViewCustomRSU tvStatusName,
      @NonNull TextViewCustomRSU tvTime, @NonNull TextViewCustomRSU tvTitle,
      @NonNull TextViewCustomRSU tvWaitQ, @NonNull TextViewCustomRSU tvWaitingCount,
      @NonNull LinearLayout vgGroupAppointmentDateTime, @NonNull LinearLayout vgGroupQueue,
      @NonNull LinearLayout vgGroupWaitQueue, @NonNull LinearLayout viewGroupInvoice) {
    // The stored root is the same object bind received, so getRoot returns that instance rather
    // than a copy or a new wrapper.
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btBackHome = btBackHome;
    this.btnCancel = btnCancel;
    this.btnInvoice = btnInvoice;
    this.headerToolbar = headerToolbar;
    this.ivHospital = ivHospital;
    this.ivIconStatus = ivIconStatus;
    this.ivSingleBanner = ivSingleBanner;
    this.ivSliderBanner = ivSliderBanner;
    this.ivTicketLine = ivTicketLine;
    this.layoutBtBackHome = layoutBtBackHome;
    this.layoutBtCancel = layoutBtCancel;
    this.layoutCenter = layoutCenter;
    this.layoutPrivilegeDeal = layoutPrivilegeDeal;
    this.layoutTicket = layoutTicket;
    this.parentStation = parentStation;
    this.recyclerStation = recyclerStation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textRemark = textRemark;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvGranTotal = tvGranTotal;
    this.tvGranTotalText = tvGranTotalText;
    this.tvHospitalLocation = tvHospitalLocation;
    this.tvHospitalName = tvHospitalName;
    this.tvQueueNumber = tvQueueNumber;
    this.tvQueueNumberTitle = tvQueueNumberTitle;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWaitQ = tvWaitQ;
    this.tvWaitingCount = tvWaitingCount;
    this.vgGroupAppointmentDateTime = vgGroupAppointmentDateTime;
    this.vgGroupQueue = vgGroupQueue;
    this.vgGroupWaitQueue = vgGroupWaitQueue;
    this.viewGroupInvoice = viewGroupInvoice;
  }

  /**
   * Narrows the View returned by the ViewBinding interface to LinearLayout, so callers can use
   * layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root's layout_ attributes and the returned
   * tree is detached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentQueueHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: the parent, when given, is used only to build the root's LayoutParams.
    // Letting inflate attach would make it return the parent instead of the inflated root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_queue_hospital, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly; with a null
    // parent this throws NullPointerException. addView appends the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so both inflate paths fail the same way when the
    // layout lacks a view.
    return bind(root);
  }

  /**
   * Each lookup sets id first and then checks the result, so the loop-free chain stops at the
   * first null. For example, if a tree has bannerLayout but lacks btBackHome and tvDate, id is
   * R.id.btBackHome when the block is left, tvDate is never checked, and only btBackHome is
   * reported.
   */
  @NonNull
  public static FragmentQueueHospitalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The return at the end is the only normal way out; every break skips it and falls through to
    // the throw below.
    missingId: {
      id = R.id.bannerLayout;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic return is cast to the declared local type, so a view with the right id but
      // another class raises ClassCastException here.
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

      id = R.id.btnInvoice;
      ButtonCustomRSU btnInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnInvoice == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivHospital;
      ImageViewBorder ivHospital = ViewBindings.findChildViewById(rootView, id);
      if (ivHospital == null) {
        break missingId;
      }

      id = R.id.ivIconStatus;
      ImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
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

      id = R.id.ivTicketLine;
      ImageView ivTicketLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketLine == null) {
        break missingId;
      }

      id = R.id.layoutBtBackHome;
      LinearLayout layoutBtBackHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtBackHome == null) {
        break missingId;
      }

      id = R.id.layoutBtCancel;
      LinearLayout layoutBtCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtCancel == null) {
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

      id = R.id.parentStation;
      RelativeLayout parentStation = ViewBindings.findChildViewById(rootView, id);
      if (parentStation == null) {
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

      // The id spelling here differs from the field name textRemark; this line is where the two
      // are tied together.
      id = R.id.text_remark;
      TextViewCustomRSU textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.tvAppointmentDate;
      TextViewCustomRSU tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      TextViewCustomRSU tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextViewCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvGranTotal;
      TextViewCustomRSU tvGranTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGranTotal == null) {
        break missingId;
      }

      id = R.id.tvGranTotalText;
      TextViewCustomRSU tvGranTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvGranTotalText == null) {
        break missingId;
      }

      id = R.id.tvHospitalLocation;
      TextViewCustomRSU tvHospitalLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalLocation == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextViewCustomRSU tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // Declared as AppCompatTextViewRSU, unlike the neighbouring text lookups that use
      // TextViewCustomRSU.
      id = R.id.tvQueueNumber;
      AppCompatTextViewRSU tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      id = R.id.tvQueueNumberTitle;
      TextViewCustomRSU tvQueueNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextViewCustomRSU tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitQ;
      TextViewCustomRSU tvWaitQ = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitQ == null) {
        break missingId;
      }

      id = R.id.tvWaitingCount;
      TextViewCustomRSU tvWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCount == null) {
        break missingId;
      }

      id = R.id.vgGroupAppointmentDateTime;
      LinearLayout vgGroupAppointmentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (vgGroupAppointmentDateTime == null) {
        break missingId;
      }

      id = R.id.vgGroupQueue;
      LinearLayout vgGroupQueue = ViewBindings.findChildViewById(rootView, id);
      if (vgGroupQueue == null) {
        break missingId;
      }

      id = R.id.vgGroupWaitQueue;
      LinearLayout vgGroupWaitQueue = ViewBindings.findChildViewById(rootView, id);
      if (vgGroupWaitQueue == null) {
        break missingId;
      }

      // Reaching this lookup means the 37 earlier ones all returned views.
      id = R.id.viewGroupInvoice;
      LinearLayout viewGroupInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupInvoice == null) {
        break missingId;
      }

      // The cast runs only after all 38 lookups succeed, so a tree missing views reports the
      // missing id, while a complete tree whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentQueueHospitalBinding((LinearLayout) rootView, bannerLayout, btBackHome,
          btnCancel, btnInvoice, headerToolbar, ivHospital, ivIconStatus, ivSingleBanner,
          ivSliderBanner, ivTicketLine, layoutBtBackHome, layoutBtCancel, layoutCenter,
          layoutPrivilegeDeal, layoutTicket, parentStation, recyclerStation, swipeRefreshLayout,
          textRemark, tvAppointmentDate, tvAppointmentTime, tvDate, tvDepartment, tvGranTotal,
          tvGranTotalText, tvHospitalLocation, tvHospitalName, tvQueueNumber, tvQueueNumberTitle,
          tvStatusName, tvTime, tvTitle, tvWaitQ, tvWaitingCount, vgGroupAppointmentDateTime,
          vgGroupQueue, vgGroupWaitQueue, viewGroupInvoice);
    }
    // The id still holds the lookup that failed, so the message names it in package:type/entry
    // form, e.g. "Missing required view with ID: com.valtabex.queqcustomer:id/tvWaitQ". An id the
    // resources cannot resolve raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, which keeps bind and both inflate
    // methods true to their NonNull return; concat builds the message from the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
