/*
 * Gives typed access to the views of the fragment_get_queue_hospital layout: a root LinearLayout
 * plus seventeen child views, including buttons, text views, a RecyclerView, a SwipeRefreshLayout
 * and custom header and image widgets. Callers either call inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on a view that is already inflated. bind looks up
 * every child by id and builds the object only when all seventeen are found. Once construction
 * succeeds, each public field is therefore non-null.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGetQueueHospitalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. It is the same object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final ButtonCustomRSU btCancel;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutTicket;

  /**
   * Only the view is held here; no adapter or layout manager is set, so the code using this
   * binding must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvDepartment;

  /**
   * Held like any other child; refresh listeners and the spinner state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvDepartment;

  @NonNull
  public final TextViewCustomRSU tvQueueNumber;

  @NonNull
  public final TextViewCustomRSU tvQueueNumberTitle;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTime;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final TextViewCustomRSU tvWaitingCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FragmentGetQueueHospitalBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull ButtonCustomRSU btCancel,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutTicket,
      @NonNull RecyclerView rvDepartment, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextViewCustomRSU tvDate, @NonNull TextViewCustomRSU tvDepartment,
      @NonNull TextViewCustomRSU tvQueueNumber, @NonNull TextViewCustomRSU tvQueueNumberTitle,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTime, @NonNull TextViewCustomRSU tvTitle,
      @NonNull TextViewCustomRSU tvWaitingCount) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.btCancel = btCancel;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutCenter = layoutCenter;
    this.layoutTicket = layoutTicket;
    this.rvDepartment = rvDepartment;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDate = tvDate;
    this.tvDepartment = tvDepartment;
    this.tvQueueNumber = tvQueueNumber;
    this.tvQueueNumberTitle = tvQueueNumberTitle;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWaitingCount = tvWaitingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the stored root, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentGetQueueHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching. With a null parent, the inflater has no parent
    // from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetQueueHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which bind must cast to LinearLayout. A given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_get_queue_hospital, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation so the binding still wraps the layout root. This
      // call uses parent, so a parent must be passed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetQueueHospitalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before testing the lookup, and a null result breaks to the
    // throw below, skipping the remaining lookups. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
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

      id = R.id.rvDepartment;
      RecyclerView rvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartment == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tvWaitingCount;
      TextViewCustomRSU tvWaitingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentGetQueueHospitalBinding((LinearLayout) rootView, btBackHome, btCancel,
          headerToolbar, imShop, layoutCenter, layoutTicket, rvDepartment, swipeRefreshLayout,
          tvDate, tvDepartment, tvQueueNumber, tvQueueNumberTitle, tvShopLocation, tvShopName,
          tvTime, tvTitle, tvWaitingCount);
    }
    // id still holds the id that failed. For example, with btBackHome present and btCancel absent
    // it is R.id.btCancel, and getResourceName gives the package:id/btCancel form that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
