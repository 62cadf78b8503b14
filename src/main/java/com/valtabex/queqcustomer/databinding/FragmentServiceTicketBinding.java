/*
 * Wraps an inflated service-ticket layout and finds its child views by resource id. Callers either
 * inflate the layout through one of the two inflate overloads or hand an existing root view to
 * bind. Both paths end in bind, which looks up each required child in a fixed order and fails with
 * a NullPointerException naming the first id it cannot find. The resulting object keeps one final
 * reference per child and exposes the root through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glide.slider.library.SliderLayout;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;
import com.valtabex.queqcustomer.customview.PrivilegeDealLayout;
import com.valtabex.queqcustomer.customview.item.ItemQueueStatus;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Immutable holder of view references. The private constructor means instances exist only after
 * bind has found every required child, so no field is ever null.
 */
public final class FragmentServiceTicketBinding implements ViewBinding {
  /**
   * The root LinearLayout of the bound layout, returned by getRoot. It is stored separately from
   * the public fields because the ViewBinding contract reaches it only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field holds the descendant found in bind under the R.id constant of the same
   * name. The views themselves belong to the hierarchy, not to this object, so setting or clearing
   * a reference here does not detach or remove a view.
   */
  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final ButtonCustomRSU btCancel;

  @NonNull
  public final ButtonCustomRSU btCancelQueue;

  @NonNull
  public final ButtonCustomRSU btConfirmQueue;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivSingleBanner;

  @NonNull
  public final SliderLayout ivSliderBanner;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutConfirmQ;

  @NonNull
  public final ConstraintLayout layoutNotSuccess;

  @NonNull
  public final PrivilegeDealLayout layoutPrivilegeDeal;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final NestedScrollView layoutSuccess;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final LinearLayout layoutTicketAppointment;

  @NonNull
  public final ItemQueueStatus queueStatus;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU textErrorEng;

  @NonNull
  public final TextViewCustomRSU textErrorThai;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvID;

  @NonNull
  public final TextViewCustomRSU tvRemark;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTicketAppointmentDate;

  @NonNull
  public final TextViewCustomRSU tvTicketAppointmentTime;

  @NonNull
  public final TextViewCustomRSU tvTime;

  /**
   * Receives views that bind has already checked for null and the root already cast to
   * LinearLayout. Keeping it private means the NonNull annotations on the fields rest on the
   * checks in bind.
   */
  private FragmentServiceTicketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerAdView, @NonNull FrameLayout bannerLayout,
      @NonNull ButtonCustomRSU btBackHome, @NonNull ButtonCustomRSU btCancel,
      @NonNull ButtonCustomRSU btCancelQueue, @NonNull ButtonCustomRSU btConfirmQueue,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull ImageView imgError, @NonNull ImageView ivQrCode,
      @NonNull AppCompatImageView ivSingleBanner, @NonNull SliderLayout ivSliderBanner,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutConfirmQ,
      @NonNull ConstraintLayout layoutNotSuccess, @NonNull PrivilegeDealLayout layoutPrivilegeDeal,
      @NonNull LinearLayout layoutService, @NonNull NestedScrollView layoutSuccess,
      @NonNull LinearLayout layoutTicket, @NonNull LinearLayout layoutTicketAppointment,
      @NonNull ItemQueueStatus queueStatus, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewCustomRSU textErrorEng, @NonNull TextViewCustomRSU textErrorThai,
      @NonNull TextViewCustomRSU tvDate, @NonNull TextViewCustomRSU tvID,
      @NonNull TextViewCustomRSU tvRemark, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvTicketAppointmentDate,
      @NonNull TextViewCustomRSU tvTicketAppointmentTime, @NonNull TextViewCustomRSU tvTime) {
    // Plain field copies; the order of these assignments has no effect, since no field depends on
    // another.
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerLayout = bannerLayout;
    this.btBackHome = btBackHome;
    this.btCancel = btCancel;
    this.btCancelQueue = btCancelQueue;
    this.btConfirmQueue = btConfirmQueue;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.imgError = imgError;
    this.ivQrCode = ivQrCode;
    this.ivSingleBanner = ivSingleBanner;
    this.ivSliderBanner = ivSliderBanner;
    this.layoutCenter = layoutCenter;
    this.layoutConfirmQ = layoutConfirmQ;
    this.layoutNotSuccess = layoutNotSuccess;
    this.layoutPrivilegeDeal = layoutPrivilegeDeal;
    this.layoutService = layoutService;
    this.layoutSuccess = layoutSuccess;
    this.layoutTicket = layoutTicket;
    this.layoutTicketAppointment = layoutTicketAppointment;
    this.queueStatus = queueStatus;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textErrorEng = textErrorEng;
    this.textErrorThai = textErrorThai;
    this.tvDate = tvDate;
    this.tvID = tvID;
    this.tvRemark = tvRemark;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTicketAppointmentDate = tvTicketAppointmentDate;
    this.tvTicketAppointmentTime = tvTicketAppointmentTime;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to LinearLayout because bind casts the root
   * to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater ignores the
   * layout_* attributes on the layout's root, so the caller must set layout params if the view is
   * added later.
   */
  @NonNull
  public static FragmentServiceTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must not be null, because the addView call below dereferences it.
   */
  @NonNull
  public static FragmentServiceTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Parent is still passed so the root's
    // layout params are built for that parent, and the inflater returns the layout root itself
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_service_ticket, parent, false);
    // Attaching happens after inflation as a separate step. A missing child id therefore throws
    // from bind only after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the layout root whether or not it was attached, so the lookups start from
    // the inflated view and never from parent.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView and returns a fully populated binding, or throws.
   * rootView must be the layout's LinearLayout root, or the cast before construction fails with a
   * ClassCastException.
   */
  @NonNull
  public static FragmentServiceTicketBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. When a lookup fails and control leaves the
    // labeled block, it still names the id that failed, which the error message then reports.
    int id;
    // Labeled block used as a jump target. Any break skips the constructor call and falls through
    // to the throw below, so a partly found set of views is never wrapped.
    missingId: {
      id = R.id.bannerAdView;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The generic return type is inferred from the variable, so a view of the
      // wrong class under that id would fail with a ClassCastException here, not with the
      // missing-id error.
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only one missing id is ever
      // reported. For example, if both tvRemark and tvTime were absent, the error would name
      // tvRemark, because its lookup runs earlier.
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

      id = R.id.btCancel;
      ButtonCustomRSU btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btCancelQueue;
      ButtonCustomRSU btCancelQueue = ViewBindings.findChildViewById(rootView, id);
      if (btCancelQueue == null) {
        break missingId;
      }

      id = R.id.btConfirmQueue;
      ButtonCustomRSU btConfirmQueue = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmQueue == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imShop;
      ImageViewBorder imShop = ViewBindings.findChildViewById(rootView, id);
      if (imShop == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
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

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutConfirmQ;
      LinearLayout layoutConfirmQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmQ == null) {
        break missingId;
      }

      id = R.id.layoutNotSuccess;
      ConstraintLayout layoutNotSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotSuccess == null) {
        break missingId;
      }

      id = R.id.layoutPrivilegeDeal;
      PrivilegeDealLayout layoutPrivilegeDeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilegeDeal == null) {
        break missingId;
      }

      id = R.id.layoutService;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      NestedScrollView layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.layoutTicketAppointment;
      LinearLayout layoutTicketAppointment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketAppointment == null) {
        break missingId;
      }

      id = R.id.queueStatus;
      ItemQueueStatus queueStatus = ViewBindings.findChildViewById(rootView, id);
      if (queueStatus == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textErrorEng;
      TextViewCustomRSU textErrorEng = ViewBindings.findChildViewById(rootView, id);
      if (textErrorEng == null) {
        break missingId;
      }

      id = R.id.textErrorThai;
      TextViewCustomRSU textErrorThai = ViewBindings.findChildViewById(rootView, id);
      if (textErrorThai == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextViewCustomRSU tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextViewCustomRSU tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvShopLocation;
      TextViewCustomRSU tvShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLocation == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTicketAppointmentDate;
      TextViewCustomRSU tvTicketAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvTicketAppointmentTime;
      TextViewCustomRSU tvTicketAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeed. The cast of rootView is the only check
      // on the root's type, and it comes after all child checks.
      return new FragmentServiceTicketBinding((LinearLayout) rootView, bannerAdView, bannerLayout,
          btBackHome, btCancel, btCancelQueue, btConfirmQueue, headerToolbar, imShop, imgError,
          ivQrCode, ivSingleBanner, ivSliderBanner, layoutCenter, layoutConfirmQ, layoutNotSuccess,
          layoutPrivilegeDeal, layoutService, layoutSuccess, layoutTicket, layoutTicketAppointment,
          queueStatus, swipeRefreshLayout, textErrorEng, textErrorThai, tvDate, tvID, tvRemark,
          tvShopLocation, tvShopName, tvTicketAppointmentDate, tvTicketAppointmentTime, tvTime);
    }
    // Turns the failing integer id back into its full resource name, which has the form
    // package:type/entry, such as something ending in :id/tvTime. This makes the message readable
    // instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract on bind's return value.
    // Callers that expect some of these views may be missing must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
