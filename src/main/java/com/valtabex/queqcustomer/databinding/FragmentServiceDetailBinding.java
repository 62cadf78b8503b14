/*
 * Binds the service-detail screen, whose root is a LinearLayout, to typed fields for fifteen
 * views: a button, a toolbar, a bordered image, several nested layouts, a RecyclerView, and custom
 * text and edit-text widgets. inflate builds the layout and forwards its root to bind, and bind
 * can also be called on its own for a root inflated elsewhere. bind checks fourteen child ids one
 * after another and throws on the first that is missing. layoutParent is not searched for; it is
 * taken to be the root itself. Each field of a returned instance is non-null and stays fixed for
 * the instance's lifetime.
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

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentServiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btNext;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final LinearLayout layoutForm;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of looking a
   * view up.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTransactionType;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextViewCustomRSU tvDateTime;

  /**
   * Typed as EditTextCustomRSU, unlike the other tv fields, which are TextViewCustomRSU; code that
   * reads or writes it must use the edit-text type.
   */
  @NonNull
  public final EditTextCustomRSU tvDepartment;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTransactionType;

  /**
   * Takes layoutParent as its own argument, even though bind passes the root both for it and for
   * rootView.
   */
  private FragmentServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btNext, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder ivShop, @NonNull RelativeLayout layoutCenter,
      @NonNull LinearLayout layoutDateTime, @NonNull LinearLayout layoutForm,
      @NonNull LinearLayout layoutParent, @NonNull LinearLayout layoutTransactionType,
      @NonNull RelativeLayout linearLayout4, @NonNull RecyclerView rvService,
      @NonNull TextViewCustomRSU tvDateTime, @NonNull EditTextCustomRSU tvDepartment,
      @NonNull TextViewCustomRSU tvShopLocation, @NonNull TextViewCustomRSU tvShopName,
      @NonNull TextViewCustomRSU tvTransactionType) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.headerToolbar = headerToolbar;
    this.ivShop = ivShop;
    this.layoutCenter = layoutCenter;
    this.layoutDateTime = layoutDateTime;
    this.layoutForm = layoutForm;
    this.layoutParent = layoutParent;
    this.layoutTransactionType = layoutTransactionType;
    this.linearLayout4 = linearLayout4;
    this.rvService = rvService;
    this.tvDateTime = tvDateTime;
    this.tvDepartment = tvDepartment;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the caller gets a detached root and must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent. The parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_service_detail, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. The return at the end of the block means the throw below runs only after a break.
    missingId: {
      id = R.id.btNext;
      ButtonCustomRSU btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageViewBorder ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutDateTime;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      // This is the one field that needs no lookup. For a root that is not a LinearLayout, the
      // cast throws ClassCastException, and it is reached only when the first six lookups have
      // succeeded.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layoutTransactionType;
      LinearLayout layoutTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionType == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextViewCustomRSU tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      EditTextCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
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

      id = R.id.tvTransactionType;
      TextViewCustomRSU tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // rootView is cast again here; by this point the earlier cast for layoutParent has already
      // shown it is a LinearLayout, so this cast cannot fail.
      return new FragmentServiceDetailBinding((LinearLayout) rootView, btNext, headerToolbar, ivShop,
          layoutCenter, layoutDateTime, layoutForm, layoutParent, layoutTransactionType,
          linearLayout4, rvService, tvDateTime, tvDepartment, tvShopLocation, tvShopName,
          tvTransactionType);
    }
    // Reports the resource name of the first missing view in lookup order, btNext through
    // tvTransactionType. Any later missing views go unreported until that first one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
