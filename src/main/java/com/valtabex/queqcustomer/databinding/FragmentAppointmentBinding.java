/*
 * Binds the fragment_appointment layout to typed fields: a LinearLayout root holding twenty-six
 * required children. These include banner views, a custom header toolbar, a hospital image, a
 * station RecyclerView inside a SwipeRefreshLayout, and many TextViewCustomRSU labels. inflate
 * creates the tree and can attach it to a parent, then hands the root to bind. bind looks up every
 * child in one fixed order, stops at the first absent id, and throws a NullPointerException naming
 * it. Otherwise it passes all views to the private constructor, so callers only ever see a binding
 * whose fields are all set.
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
import androidx.appcompat.widget.AppCompatImageView;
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
 * Every field is final and assigned once in the constructor, and the constructor is reached only
 * after all twenty-six lookups in bind return non-null views.
 */
public final class FragmentAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  /**
   * btnCancel and btnConfirm are typed TextViewCustomRSU, not ButtonCustomRSU as btBackHome is.
   * Code that uses them gets the text view type, and the layout must declare them as that type.
   */
  @NonNull
  public final TextViewCustomRSU btnCancel;

  @NonNull
  public final TextViewCustomRSU btnConfirm;

  /**
   * HeaderToolbarLayout comes from the app's customview package, so its behaviour lives there, not
   * in this binding.
   */
  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivHospital;

  /**
   * ivSingleBanner and ivSliderBanner are both required children. bind fails if either is missing
   * from the layout.
   */
  @NonNull
  public final AppCompatImageView ivSingleBanner;

  /**
   * Despite the iv prefix, this field is a SliderLayout from the com.glide.slider.library package,
   * not an image view.
   */
  @NonNull
  public final SliderLayout ivSliderBanner;

  @NonNull
  public final LinearLayout layoutBtBackHome;

  @NonNull
  public final LinearLayout layoutBtnCancel;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * PrivilegeDealLayout is another customview type that bind resolves like any standard view.
   */
  @NonNull
  public final PrivilegeDealLayout layoutPrivilegeDeal;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final RecyclerView recyclerStation;

  /**
   * The SwipeRefreshLayout is bound as a separate field, so refresh handling is wired through it
   * directly and not through the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU textRemark;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvDepartment;

  @NonNull
  public final TextViewCustomRSU tvHospitalLocation;

  @NonNull
  public final TextViewCustomRSU tvHospitalName;

  @NonNull
  public final TextViewCustomRSU tvQueueNumber;

  @NonNull
  public final TextViewCustomRSU tvQueueNumberTitle;

  @NonNull
  public final TextViewCustomRSU tvTime;

  @NonNull
  public final TextViewCustomRSU tvTimeAppointment;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final TextViewCustomRSU tvWaitingCount;

  /**
   * The argument order must match the single call in bind. Seventeen of the parameters share the
   * TextViewCustomRSU type, so swapping two of them would still compile and would bind each field
   * to the wrong label.
   */
  private FragmentAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull ButtonCustomRSU btBackHome,
      @NonNull TextViewCustomRSU btnCancel, @NonNull TextViewCustomRSU btnConfirm,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder ivHospital,
      @NonNull AppCompatImageView ivSingleBanner, @NonNull SliderLayout ivSliderBanner,
      @NonNull LinearLayout layoutBtBackHome, @NonNull LinearLayout layoutBtnCancel,
      @NonNull RelativeLayout layoutCenter, @NonNull PrivilegeDealLayout layoutPrivilegeDeal,
      @NonNull LinearLayout layoutTicket, @NonNull RecyclerView recyclerStation,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomRSU textRemark,
      @NonNull TextViewCustomRSU tvDate, @NonNull TextViewCustomRSU tvDepartment,
      @NonNull TextViewCustomRSU tvHospitalLocation, @NonNull TextViewCustomRSU tvHospitalName,
      @NonNull TextViewCustomRSU tvQueueNumber, @NonNull TextViewCustomRSU tvQueueNumberTitle,
      @NonNull TextViewCustomRSU tvTime, @NonNull TextViewCustomRSU tvTimeAppointment,
      @NonNull TextViewCustomRSU tvTitle, @NonNull TextViewCustomRSU tvWaitingCount) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btBackHome = btBackHome;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.headerToolbar = headerToolbar;
    this.ivHospital = ivHospital;
    this.ivSingleBanner = ivSingleBanner;
    this.ivSliderBanner = ivSliderBanner;
    this.layoutBtBackHome = layoutBtBackHome;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutCenter = layoutCenter;
    this.layoutPrivilegeDeal = layoutPrivilegeDeal;
    this.layoutTicket = layoutTicket;
    this.recyclerStation = recyclerStation;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textRemark = textRemark;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvHospitalLocation = tvHospitalLocation;
    this.tvHospitalName = tvHospitalName;
    this.tvQueueNumber = tvQueueNumber;
    this.tvQueueNumberTitle = tvQueueNumberTitle;
    this.tvTime = tvTime;
    this.tvTimeAppointment = tvTimeAppointment;
    this.tvTitle = tvTitle;
    this.tvWaitingCount = tvWaitingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attaching happens once, through addView.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // All twenty-six lookups share one id variable, so after a break it holds the id of the lookup
    // that failed. For example, if the first thirteen are found but recyclerStation is not, id is
    // R.id.recyclerStation, and swipeRefreshLayout and the later views are never searched.
    missingId: {
      id = R.id.bannerLayout;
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

      id = R.id.btnConfirm;
      TextViewCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.layoutBtBackHome;
      LinearLayout layoutBtBackHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtBackHome == null) {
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

      // This resource id uses an underscore, unlike its neighbours, while the field is named
      // textRemark. An error for it reports text_remark.
      id = R.id.text_remark;
      TextViewCustomRSU textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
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

      id = R.id.tvQueueNumber;
      TextViewCustomRSU tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumber == null) {
        break missingId;
      }

      id = R.id.tvQueueNumberTitle;
      TextViewCustomRSU tvQueueNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tvWaitingCount;
      TextViewCustomRSU tvWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCount == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout. The argument list follows the
      // constructor's parameter order exactly.
      return new FragmentAppointmentBinding((LinearLayout) rootView, bannerLayout, btBackHome,
          btnCancel, btnConfirm, headerToolbar, ivHospital, ivSingleBanner, ivSliderBanner,
          layoutBtBackHome, layoutBtnCancel, layoutCenter, layoutPrivilegeDeal, layoutTicket,
          recyclerStation, swipeRefreshLayout, textRemark, tvDate, tvDepartment, tvHospitalLocation,
          tvHospitalName, tvQueueNumber, tvQueueNumberTitle, tvTime, tvTimeAppointment, tvTitle,
          tvWaitingCount);
    }
    // The name comes from the id left by the failing step, so only that single missing view is
    // reported, even when later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
