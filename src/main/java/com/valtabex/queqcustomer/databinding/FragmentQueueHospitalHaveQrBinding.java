/*
 * Binds the views of the fragment_queue_hospital_have_qr layout to typed final fields, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up each required id beneath the root in a fixed order. It stops at the
 * first id not found and throws with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor, which stores the root and each child view; the root must be a
 * LinearLayout because bind casts it before constructing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.AppCompatTextViewRSU;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentQueueHospitalHaveQrBinding implements ViewBinding {
  /**
   * The root view the binding was built from; it is kept private and handed out only through
   * getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds one child view found by its id in bind. The fields can be marked
   * non-null because bind never reaches the constructor when any lookup returns null. They are
   * final, so a binding keeps pointing at the views of the one tree it was bound to.
   */
  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final LinearLayout btBackToDetail;

  @NonNull
  public final LinearLayout btQrAcceptInvite;

  @NonNull
  public final TextViewCustomRSU btnCancel;

  @NonNull
  public final ButtonCustomRSU btnInvoice;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imgBackToMain;

  @NonNull
  public final ImageView imgQeCode;

  @NonNull
  public final ImageViewBorder ivHospital;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final ImageView ivTicketLine;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final LinearLayout llDetailTicket;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final RelativeLayout parentStation;

  @NonNull
  public final RecyclerView recyclerStation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU textRemark;

  @NonNull
  public final TextViewCustomRSU tvAppointmentDate;

  @NonNull
  public final TextViewCustomRSU tvAppointmentTime;

  @NonNull
  public final TextViewCustomRSU tvBackToDetail;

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

  @NonNull
  public final TextViewCustomRSU tvQrAcceptInvite;

  /**
   * This field is typed as AppCompatTextViewRSU, unlike the neighbouring TextViewCustomRSU text
   * fields. The view with this id in the layout has to be of that type, or bind fails with a
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final AppCompatTextViewRSU tvQueueNumber;

  @NonNull
  public final TextViewCustomRSU tvQueueNumberTitle;

  @NonNull
  public final TextViewCustomRSU tvScanRemark;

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

  @NonNull
  public final LinearLayout viewGroupInvoice;

  /**
   * Only bind calls this, after every view has been found, and it only stores the references. The
   * argument order must line up with the call in bind: many neighbouring parameters share a type,
   * so a swapped pair would still compile and silently bind the wrong view to a field.
   */
  private FragmentQueueHospitalHaveQrBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull LinearLayout btBackToDetail,
      @NonNull LinearLayout btQrAcceptInvite, @NonNull TextViewCustomRSU btnCancel,
      @NonNull ButtonCustomRSU btnInvoice, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView imgBackToMain, @NonNull ImageView imgQeCode,
      @NonNull ImageViewBorder ivHospital, @NonNull ImageView ivIconStatus,
      @NonNull ImageView ivTicketLine, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutTicket, @NonNull LinearLayout llDetailTicket,
      @NonNull LinearLayout llQrCode, @NonNull RelativeLayout parentStation,
      @NonNull RecyclerView recyclerStation, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewCustomRSU textRemark, @NonNull TextViewCustomRSU tvAppointmentDate,
      @NonNull TextViewCustomRSU tvAppointmentTime, @NonNull TextViewCustomRSU tvBackToDetail,
      @NonNull TextViewCustomRSU tvDate, @NonNull TextViewCustomRSU tvDepartment,
      @NonNull TextViewCustomRSU tvGranTotal, @NonNull TextViewCustomRSU tvGranTotalText,
      @NonNull TextViewCustomRSU tvHospitalLocation, @NonNull TextViewCustomRSU tvHospitalName,
      @NonNull TextViewCustomRSU tvQrAcceptInvite, @NonNull AppCompatTextViewRSU tvQueueNumber,
      @NonNull TextViewCustomRSU tvQueueNumberTitle, @NonNull TextViewCustomRSU tvScanRemark,
      @NonNull TextViewCustomRSU tvStatusName, @NonNull TextViewCustomRSU tvTime,
      @NonNull TextViewCustomRSU tvTitle, @NonNull TextViewCustomRSU tvWaitQ,
      @NonNull TextViewCustomRSU tvWaitingCount,
      @NonNull LinearLayout vgGroupAppointmentDateTime, @NonNull LinearLayout vgGroupQueue,
      @NonNull LinearLayout vgGroupWaitQueue, @NonNull LinearLayout viewGroupInvoice) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.btBackToDetail = btBackToDetail;
    this.btQrAcceptInvite = btQrAcceptInvite;
    this.btnCancel = btnCancel;
    this.btnInvoice = btnInvoice;
    this.headerToolbar = headerToolbar;
    this.imgBackToMain = imgBackToMain;
    this.imgQeCode = imgQeCode;
    this.ivHospital = ivHospital;
    this.ivIconStatus = ivIconStatus;
    this.ivTicketLine = ivTicketLine;
    this.layoutCenter = layoutCenter;
    this.layoutTicket = layoutTicket;
    this.llDetailTicket = llDetailTicket;
    this.llQrCode = llQrCode;
    this.parentStation = parentStation;
    this.recyclerStation = recyclerStation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textRemark = textRemark;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvBackToDetail = tvBackToDetail;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvGranTotal = tvGranTotal;
    this.tvGranTotalText = tvGranTotalText;
    this.tvHospitalLocation = tvHospitalLocation;
    this.tvHospitalName = tvHospitalName;
    this.tvQrAcceptInvite = tvQrAcceptInvite;
    this.tvQueueNumber = tvQueueNumber;
    this.tvQueueNumberTitle = tvQueueNumberTitle;
    this.tvScanRemark = tvScanRemark;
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
   * Returns the root view that was given to bind, narrowed to LinearLayout, so callers get the
   * layout's top view without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentQueueHospitalHaveQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueHospitalHaveQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the attach flag makes the inflater return the layout root itself rather
    // than the parent. A non-null parent is still passed so that layout params for the root are
    // generated from it.
    View root = inflater.inflate(R.layout.fragment_queue_hospital_have_qr, parent, false);
    // Attaching is done here by hand instead. If the flag is true and the parent is null, this
    // call throws a NullPointerException, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails here just as a
    // direct bind call would.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, as long as it is a LinearLayout and contains every id looked
   * up below.
   */
  @NonNull
  public static FragmentQueueHospitalHaveQrBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: each break skips the return at the
    // end and falls through to the throw, with id still set to the view that was missing. Lookups
    // run in field order, so only the first missing id is reported. For example, if btBackHome is
    // found but btBackToDetail is not, the message names btBackToDetail and the later ids are
    // never checked.
    missingId: {
      id = R.id.btBackHome;
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
        break missingId;
      }

      id = R.id.btBackToDetail;
      LinearLayout btBackToDetail = ViewBindings.findChildViewById(rootView, id);
      if (btBackToDetail == null) {
        break missingId;
      }

      id = R.id.btQrAcceptInvite;
      LinearLayout btQrAcceptInvite = ViewBindings.findChildViewById(rootView, id);
      if (btQrAcceptInvite == null) {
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

      id = R.id.imgBackToMain;
      ImageView imgBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (imgBackToMain == null) {
        break missingId;
      }

      // Here the id in the layout is written img_qe_code while the field is imgQeCode. The lookup
      // depends only on the id as written in the layout, so renaming the field alone changes
      // nothing about which view is found.
      id = R.id.img_qe_code;
      ImageView imgQeCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQeCode == null) {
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

      id = R.id.ivTicketLine;
      ImageView ivTicketLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketLine == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      // ll_detail_ticket and ll_qr_code, like text_remark and tv_scan_remark further down, use
      // underscored ids. A rename of these ids in the layout must be matched on these R.id
      // references.
      id = R.id.ll_detail_ticket;
      LinearLayout llDetailTicket = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTicket == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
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

      id = R.id.tvBackToDetail;
      TextViewCustomRSU tvBackToDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToDetail == null) {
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

      id = R.id.tvQrAcceptInvite;
      TextViewCustomRSU tvQrAcceptInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvQrAcceptInvite == null) {
        break missingId;
      }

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

      id = R.id.tv_scan_remark;
      TextViewCustomRSU tvScanRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvScanRemark == null) {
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

      id = R.id.viewGroupInvoice;
      LinearLayout viewGroupInvoice = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupInvoice == null) {
        break missingId;
      }

      // Reached only when all 41 lookups have succeeded. The cast throws ClassCastException if the
      // root is some other view type, even when every child was found, because the lookups never
      // check the root's own type.
      return new FragmentQueueHospitalHaveQrBinding((LinearLayout) rootView, btBackHome,
          btBackToDetail, btQrAcceptInvite, btnCancel, btnInvoice, headerToolbar, imgBackToMain,
          imgQeCode, ivHospital, ivIconStatus, ivTicketLine, layoutCenter, layoutTicket,
          llDetailTicket, llQrCode, parentStation, recyclerStation, swipeRefreshLayout, textRemark,
          tvAppointmentDate, tvAppointmentTime, tvBackToDetail, tvDate, tvDepartment, tvGranTotal,
          tvGranTotalText, tvHospitalLocation, tvHospitalName, tvQrAcceptInvite, tvQueueNumber,
          tvQueueNumberTitle, tvScanRemark, tvStatusName, tvTime, tvTitle, tvWaitQ, tvWaitingCount,
          vgGroupAppointmentDateTime, vgGroupQueue, vgGroupWaitQueue, viewGroupInvoice);
    }
    // Runs only after a break, so id names the first missing view. getResourceName turns the
    // numeric id into its full resource name, which makes the crash message readable instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers are not forced to catch it. A layout without
    // a required id therefore crashes at bind time, instead of later on the first use of that
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
