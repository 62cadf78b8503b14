/*
 * Inflates the activity_service_detail layout, or binds a tree inflated elsewhere, and keeps final
 * typed references to its root LinearLayout and 16 descendant views. The inflate overloads
 * delegate to bind, which resolves each id in field order and passes the results to the private
 * constructor, the only way an instance is made. If any id is absent, binding stops at that id and
 * throws a NullPointerException naming it, so a created binding has no null fields.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Every public field is final and set once by the constructor; the class performs no view updates
 * itself.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ButtonCustomRSU btnPayment;

  public final HeaderToolbarLayout headerToolbarDetail;

  public final ImageViewBorder ivLogo;

  public final LinearLayout layoutTotalPrice;

  public final LinearLayout layoutTotalPriceServiceSalon;

  public final RecyclerView recyclerServiceDetail;

  public final TextViewCustomRSU textDateReserve;

  public final TextViewCustomRSU textNameSpecialist;

  public final TextViewCustomRSU textPriceHeader;

  public final TextViewCustomRSU textTime;

  public final TextViewCustomRSU textTotalPrice;

  public final TextViewCustomRSU textTotalPriceService;

  public final TextViewCustomRSU titleTotal;

  public final TextViewCustomRSU titleTotalService;

  public final TextViewCustomRSU tvName;

  public final TextViewCustomRSU tvPlace;

  /**
   * The 10 TextViewCustomRSU parameters and the three LinearLayout ones can be swapped without a
   * compile error, so the call in bind must keep exactly this order or fields will point at the
   * wrong views.
   */
  private ActivityServiceDetailBinding(LinearLayout rootView, ButtonCustomRSU btnPayment,
      HeaderToolbarLayout headerToolbarDetail, ImageViewBorder ivLogo,
      LinearLayout layoutTotalPrice, LinearLayout layoutTotalPriceServiceSalon,
      RecyclerView recyclerServiceDetail, TextViewCustomRSU textDateReserve,
      TextViewCustomRSU textNameSpecialist, TextViewCustomRSU textPriceHeader,
      TextViewCustomRSU textTime, TextViewCustomRSU textTotalPrice,
      TextViewCustomRSU textTotalPriceService, TextViewCustomRSU titleTotal,
      TextViewCustomRSU titleTotalService, TextViewCustomRSU tvName, TextViewCustomRSU tvPlace) {
    this.rootView = rootView;
    this.btnPayment = btnPayment;
    this.headerToolbarDetail = headerToolbarDetail;
    this.ivLogo = ivLogo;
    this.layoutTotalPrice = layoutTotalPrice;
    this.layoutTotalPriceServiceSalon = layoutTotalPriceServiceSalon;
    this.recyclerServiceDetail = recyclerServiceDetail;
    this.textDateReserve = textDateReserve;
    this.textNameSpecialist = textNameSpecialist;
    this.textPriceHeader = textPriceHeader;
    this.textTime = textTime;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceService = textTotalPriceService;
    this.titleTotal = titleTotal;
    this.titleTotalService = titleTotalService;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
  }

  /**
   * Returns the root as LinearLayout, the type the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the tree unattached; layout_ attributes on the root have no
   * parent to build params from.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException;
   * when false, parent only supplies layout params.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root, not parent, which
    // bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree that already contains all 16 ids below a LinearLayout root; it never inflates
   * and never adds views.
   */
  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps past the return to the error path with id still set to the failed lookup. For
    // instance, if only textTime and tvPlace are missing, the sequence reaches textTime first, so
    // the message names textTime.
    missingId: {
      id = R.id.btnPayment;
      ButtonCustomRSU btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.headerToolbarDetail;
      // The custom view classes must match the type used in the XML; a different class under this
      // id causes a ClassCastException at this assignment.
      HeaderToolbarLayout headerToolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbarDetail == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageViewBorder ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutTotalPrice;
      LinearLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.layoutTotalPriceServiceSalon;
      LinearLayout layoutTotalPriceServiceSalon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPriceServiceSalon == null) {
        break missingId;
      }

      id = R.id.recyclerServiceDetail;
      RecyclerView recyclerServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServiceDetail == null) {
        break missingId;
      }

      id = R.id.textDateReserve;
      TextViewCustomRSU textDateReserve = ViewBindings.findChildViewById(rootView, id);
      if (textDateReserve == null) {
        break missingId;
      }

      id = R.id.textNameSpecialist;
      TextViewCustomRSU textNameSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpecialist == null) {
        break missingId;
      }

      id = R.id.textPriceHeader;
      TextViewCustomRSU textPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (textPriceHeader == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextViewCustomRSU textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      TextViewCustomRSU textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.textTotalPriceService;
      TextViewCustomRSU textTotalPriceService = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPriceService == null) {
        break missingId;
      }

      id = R.id.titleTotal;
      TextViewCustomRSU titleTotal = ViewBindings.findChildViewById(rootView, id);
      if (titleTotal == null) {
        break missingId;
      }

      id = R.id.titleTotalService;
      TextViewCustomRSU titleTotalService = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalService == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextViewCustomRSU tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new ActivityServiceDetailBinding((LinearLayout) rootView, btnPayment,
          headerToolbarDetail, ivLogo, layoutTotalPrice, layoutTotalPriceServiceSalon,
          recyclerServiceDetail, textDateReserve, textNameSpecialist, textPriceHeader, textTime,
          textTotalPrice, textTotalPriceService, titleTotal, titleTotalService, tvName, tvPlace);
    }
    // Resolves the integer id back to its package:type/entry name for the exception message, for
    // example one ending in id/btnPayment when that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
