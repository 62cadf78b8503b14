/*
 * Gives typed, non-null access to the views of the fragment_park_ticket_detail layout, whose root
 * is a RelativeLayout. Both inflate methods inflate the layout and pass the result to bind, and
 * callers holding an already inflated root can call bind directly. bind looks up twenty required
 * descendants by resource ID, in declaration order, and builds the binding only when all are
 * found. A missing view ends the lookups and raises NullPointerException with that view's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Only bind creates instances, so an existing binding always holds all twenty references.
 */
public final class FragmentParkTicketDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed RelativeLayout to match the cast applied in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btClose;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerParkTraveler;

  @NonNull
  public final TextViewCustomRSU tvParkAmountTraveler;

  @NonNull
  public final TextViewCustomRSU tvParkCarNumber;

  @NonNull
  public final TextViewCustomRSU tvParkCarType;

  @NonNull
  public final TextViewCustomRSU tvParkCarTypeName;

  @NonNull
  public final TextViewCustomRSU tvParkChannelName;

  @NonNull
  public final TextViewCustomRSU tvParkContactTel;

  @NonNull
  public final TextViewCustomRSU tvParkDate;

  @NonNull
  public final TextViewCustomRSU tvParkProvider;

  @NonNull
  public final TextViewCustomRSU tvParkProviderName;

  @NonNull
  public final TextViewCustomRSU tvParkRegisCarNumber;

  @NonNull
  public final TextViewCustomRSU tvParkTime;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  /**
   * Despite its name, this field holds a TextViewCustomRSU, and bind looks it up under R.id.view
   * with that type.
   */
  @NonNull
  public final TextViewCustomRSU view;

  private FragmentParkTicketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btClose, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull RecyclerView recyclerParkTraveler,
      @NonNull TextViewCustomRSU tvParkAmountTraveler, @NonNull TextViewCustomRSU tvParkCarNumber,
      @NonNull TextViewCustomRSU tvParkCarType, @NonNull TextViewCustomRSU tvParkCarTypeName,
      @NonNull TextViewCustomRSU tvParkChannelName, @NonNull TextViewCustomRSU tvParkContactTel,
      @NonNull TextViewCustomRSU tvParkDate, @NonNull TextViewCustomRSU tvParkProvider,
      @NonNull TextViewCustomRSU tvParkProviderName,
      @NonNull TextViewCustomRSU tvParkRegisCarNumber, @NonNull TextViewCustomRSU tvParkTime,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU view) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.recyclerParkTraveler = recyclerParkTraveler;
    this.tvParkAmountTraveler = tvParkAmountTraveler;
    this.tvParkCarNumber = tvParkCarNumber;
    this.tvParkCarType = tvParkCarType;
    this.tvParkCarTypeName = tvParkCarTypeName;
    this.tvParkChannelName = tvParkChannelName;
    this.tvParkContactTel = tvParkContactTel;
    this.tvParkDate = tvParkDate;
    this.tvParkProvider = tvParkProvider;
    this.tvParkProviderName = tvParkProviderName;
    this.tvParkRegisCarNumber = tvParkRegisCarNumber;
    this.tvParkTime = tvParkTime;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentParkTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the layout root, which bind requires,
    // while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_park_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so this method never returns a partly filled
    // binding.
    return bind(root);
  }

  @NonNull
  public static FragmentParkTicketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block bypasses the return and goes straight to building the error.
    missingId: {
      id = R.id.btClose;
      // The declared type checks the found view; a view of another class under R.id.btClose would
      // throw ClassCastException here.
      ButtonCustomRSU btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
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

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.recyclerParkTraveler;
      RecyclerView recyclerParkTraveler = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParkTraveler == null) {
        break missingId;
      }

      id = R.id.tvParkAmountTraveler;
      TextViewCustomRSU tvParkAmountTraveler = ViewBindings.findChildViewById(rootView, id);
      if (tvParkAmountTraveler == null) {
        break missingId;
      }

      id = R.id.tvParkCarNumber;
      TextViewCustomRSU tvParkCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCarNumber == null) {
        break missingId;
      }

      id = R.id.tvParkCarType;
      TextViewCustomRSU tvParkCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCarType == null) {
        break missingId;
      }

      id = R.id.tvParkCarTypeName;
      TextViewCustomRSU tvParkCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkCarTypeName == null) {
        break missingId;
      }

      id = R.id.tvParkChannelName;
      TextViewCustomRSU tvParkChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkChannelName == null) {
        break missingId;
      }

      id = R.id.tvParkContactTel;
      TextViewCustomRSU tvParkContactTel = ViewBindings.findChildViewById(rootView, id);
      if (tvParkContactTel == null) {
        break missingId;
      }

      // Checks run strictly in this order, so with tvParkDate and tvShopName both missing, the
      // error names tvParkDate only.
      id = R.id.tvParkDate;
      TextViewCustomRSU tvParkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDate == null) {
        break missingId;
      }

      id = R.id.tvParkProvider;
      TextViewCustomRSU tvParkProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvParkProvider == null) {
        break missingId;
      }

      id = R.id.tvParkProviderName;
      TextViewCustomRSU tvParkProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkProviderName == null) {
        break missingId;
      }

      id = R.id.tvParkRegisCarNumber;
      TextViewCustomRSU tvParkRegisCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvParkRegisCarNumber == null) {
        break missingId;
      }

      id = R.id.tvParkTime;
      TextViewCustomRSU tvParkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTime == null) {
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

      // The final lookup; passing it means all twenty required views exist under the root.
      id = R.id.view;
      TextViewCustomRSU view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root last, so a root of the wrong class throws ClassCastException only after
      // every child lookup succeeded.
      return new FragmentParkTicketDetailBinding((RelativeLayout) rootView, btClose, headerToolbar,
          imShop, layoutBottom, layoutCenter, recyclerParkTraveler, tvParkAmountTraveler,
          tvParkCarNumber, tvParkCarType, tvParkCarTypeName, tvParkChannelName, tvParkContactTel,
          tvParkDate, tvParkProvider, tvParkProviderName, tvParkRegisCarNumber, tvParkTime,
          tvShopLocation, tvShopName, view);
    }
    // Turns the ID into a name like package:id/tvParkTime, giving a readable message for whichever
    // lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
