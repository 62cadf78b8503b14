/*
 * Binds the ticket-detail layout by resolving 11 required child views and holding them as typed
 * fields on one object whose root is a LinearLayout. inflate builds the view tree, with or without
 * attaching it to a container, and then hands the root to bind. bind checks each ID in order and
 * either calls the private constructor or throws with the first missing ID's resource name. The
 * object keeps no state beyond these view references.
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

import service.library.widget.TextViewCustomRSU;

public final class FragmentDetailTicketBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts it to LinearLayout, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbarDetail;

  @NonNull
  public final ImageViewBorder ivLogo;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final RecyclerView recyclerServiceDetailTicket;

  @NonNull
  public final TextViewCustomRSU textDateReserve;

  @NonNull
  public final TextViewCustomRSU textNameSpecialist;

  @NonNull
  public final TextViewCustomRSU textPriceHeader;

  @NonNull
  public final TextViewCustomRSU textSumPrice;

  @NonNull
  public final TextViewCustomRSU textTime;

  @NonNull
  public final TextViewCustomRSU tvName;

  @NonNull
  public final TextViewCustomRSU tvPlace;

  /**
   * Reachable only from bind, which has already rejected any null child.
   */
  private FragmentDetailTicketBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbarDetail, @NonNull ImageViewBorder ivLogo,
      @NonNull LinearLayout layoutTotalPrice, @NonNull RecyclerView recyclerServiceDetailTicket,
      @NonNull TextViewCustomRSU textDateReserve, @NonNull TextViewCustomRSU textNameSpecialist,
      @NonNull TextViewCustomRSU textPriceHeader, @NonNull TextViewCustomRSU textSumPrice,
      @NonNull TextViewCustomRSU textTime, @NonNull TextViewCustomRSU tvName,
      @NonNull TextViewCustomRSU tvPlace) {
    this.rootView = rootView;
    this.headerToolbarDetail = headerToolbarDetail;
    this.ivLogo = ivLogo;
    this.layoutTotalPrice = layoutTotalPrice;
    this.recyclerServiceDetailTicket = recyclerServiceDetailTicket;
    this.textDateReserve = textDateReserve;
    this.textNameSpecialist = textNameSpecialist;
    this.textPriceHeader = textPriceHeader;
    this.textSumPrice = textSumPrice;
    this.textTime = textTime;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not tailored to any container.
   */
  @NonNull
  public static FragmentDetailTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToRoot false the returned view is the
    // layout's root, which is what bind expects, and the attach below is done by hand when
    // requested. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the views below rootView. Each result is cast to its field's declared type, so a
   * type mismatch in the layout surfaces as ClassCastException.
   */
  @NonNull
  public static FragmentDetailTicketBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so the exception can name the missing view.
    int id;
    // Any failed lookup breaks here, leaving id set to the ID that failed. The code after the
    // block turns that ID into the error message.
    missingId: {
      id = R.id.headerToolbarDetail;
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

      // Only resolved here. Nothing in this class sets an adapter or layout manager on it.
      id = R.id.recyclerServiceDetailTicket;
      RecyclerView recyclerServiceDetailTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServiceDetailTicket == null) {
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

      id = R.id.textSumPrice;
      TextViewCustomRSU textSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSumPrice == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextViewCustomRSU textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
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

      // Runs only when all 11 lookups succeed. The result owns no views, it just refers to ones in
      // the hierarchy under rootView.
      return new FragmentDetailTicketBinding((LinearLayout) rootView, headerToolbarDetail, ivLogo,
          layoutTotalPrice, recyclerServiceDetailTicket, textDateReserve, textNameSpecialist,
          textPriceHeader, textSumPrice, textTime, tvName, tvPlace);
    }
    // For example, if tvName is missing, id still holds R.id.tvName, because the break happens
    // right after that assignment, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
