/*
 * Binds the views of the fragment_gatebooking_form layout, whose root is a LinearLayout, to twenty
 * typed fields. inflate builds the tree and calls bind, which checks each required child by ID in
 * a fixed order and then hands the root and the found views to the private constructor. The views
 * include project widget types such as HeaderToolbarLayout and ImageViewBorder next to plain
 * RelativeLayouts. A caller keeps the instance for as long as it uses that view tree and reads
 * views straight from its fields.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Nothing here changes after construction; the instance only carries references into one inflated
 * tree.
 */
public final class FragmentGatebookingFormBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a lookup that bind has
   * already null-checked, so the fields are never null.
   */
  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final ButtonCustomRSU btnNavigator;

  @NonNull
  public final EditTextCustomRSU etFullName;

  @NonNull
  public final EditTextCustomRSU etGatePhone;

  @NonNull
  public final EditTextCustomRSU etRegisCarNumber;

  @NonNull
  public final EditTextCustomRSU etResident;

  @NonNull
  public final EditTextCustomRSU etTravelerId;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Typed as RelativeLayout despite its name; bind assigns whatever view has this ID to a
   * RelativeLayout variable, so the layout must use that class or a subclass of it.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextViewCustomRSU tvFullName;

  @NonNull
  public final TextViewCustomRSU tvGateCarType;

  @NonNull
  public final TextViewCustomRSU tvGateCarTypeName;

  @NonNull
  public final TextViewCustomRSU tvGateDate;

  @NonNull
  public final TextViewCustomRSU tvRegisCarNumber;

  @NonNull
  public final TextViewCustomRSU tvResident;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTravelerId;

  /**
   * Private, leaving bind as the single path that creates an instance. Its parameter order must
   * match the argument order in bind's return, because most parameters share a type and a swap
   * would compile but bind the wrong view.
   */
  private FragmentGatebookingFormBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull ButtonCustomRSU btnNavigator,
      @NonNull EditTextCustomRSU etFullName, @NonNull EditTextCustomRSU etGatePhone,
      @NonNull EditTextCustomRSU etRegisCarNumber, @NonNull EditTextCustomRSU etResident,
      @NonNull EditTextCustomRSU etTravelerId, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageViewBorder imShop, @NonNull RelativeLayout layoutCenter,
      @NonNull RelativeLayout linearLayout4, @NonNull TextViewCustomRSU tvFullName,
      @NonNull TextViewCustomRSU tvGateCarType, @NonNull TextViewCustomRSU tvGateCarTypeName,
      @NonNull TextViewCustomRSU tvGateDate, @NonNull TextViewCustomRSU tvRegisCarNumber,
      @NonNull TextViewCustomRSU tvResident, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvTravelerId) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.btnNavigator = btnNavigator;
    this.etFullName = etFullName;
    this.etGatePhone = etGatePhone;
    this.etRegisCarNumber = etRegisCarNumber;
    this.etResident = etResident;
    this.etTravelerId = etTravelerId;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutCenter = layoutCenter;
    this.linearLayout4 = linearLayout4;
    this.tvFullName = tvFullName;
    this.tvGateCarType = tvGateCarType;
    this.tvGateCarTypeName = tvGateCarTypeName;
    this.tvGateDate = tvGateDate;
    this.tvRegisCarNumber = tvRegisCarNumber;
    this.tvResident = tvResident;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTravelerId = tvTravelerId;
  }

  /**
   * Returns the root given to bind, not a view found by ID.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and false, so the root has no parent
   * layout params and stays detached.
   */
  @NonNull
  public static FragmentGatebookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatebookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root and not the parent;
    // parent is passed so that it can supply layout params.
    View root = inflater.inflate(R.layout.fragment_gatebooking_form, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID missing from the inflated layout makes bind throw here, before the caller gets a
    // binding.
    return bind(root);
  }

  /**
   * Also usable for a view inflated elsewhere, as long as its tree has all twenty IDs and the root
   * is a LinearLayout.
   */
  @NonNull
  public static FragmentGatebookingFormBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Setting id first means that, after a break, id names the view that failed; with etFullName
      // and tvShopName both missing, only etFullName is reported because it is checked first.
      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
        break missingId;
      }

      id = R.id.btnNavigator;
      ButtonCustomRSU btnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigator == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditTextCustomRSU etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etGatePhone;
      EditTextCustomRSU etGatePhone = ViewBindings.findChildViewById(rootView, id);
      if (etGatePhone == null) {
        break missingId;
      }

      id = R.id.etRegisCarNumber;
      EditTextCustomRSU etRegisCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegisCarNumber == null) {
        break missingId;
      }

      id = R.id.etResident;
      EditTextCustomRSU etResident = ViewBindings.findChildViewById(rootView, id);
      if (etResident == null) {
        break missingId;
      }

      id = R.id.etTravelerId;
      EditTextCustomRSU etTravelerId = ViewBindings.findChildViewById(rootView, id);
      if (etTravelerId == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      // The generic lookup is assigned to a declared type, so a view of another class under this
      // ID throws ClassCastException instead of returning null.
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

      id = R.id.linearLayout4;
      // Checked like the rest; a failure here leaves id set to R.id.linearLayout4.
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextViewCustomRSU tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvGateCarType;
      TextViewCustomRSU tvGateCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvGateCarType == null) {
        break missingId;
      }

      id = R.id.tvGateCarTypeName;
      TextViewCustomRSU tvGateCarTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGateCarTypeName == null) {
        break missingId;
      }

      id = R.id.tvGateDate;
      TextViewCustomRSU tvGateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGateDate == null) {
        break missingId;
      }

      id = R.id.tvRegisCarNumber;
      TextViewCustomRSU tvRegisCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisCarNumber == null) {
        break missingId;
      }

      id = R.id.tvResident;
      TextViewCustomRSU tvResident = ViewBindings.findChildViewById(rootView, id);
      if (tvResident == null) {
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

      id = R.id.tvTravelerId;
      TextViewCustomRSU tvTravelerId = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerId == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; only now is rootView cast, so a root of the
      // wrong type fails after the child checks.
      return new FragmentGatebookingFormBinding((LinearLayout) rootView, btGetQueue, btnNavigator,
          etFullName, etGatePhone, etRegisCarNumber, etResident, etTravelerId, headerToolbar,
          imShop, layoutCenter, linearLayout4, tvFullName, tvGateCarType, tvGateCarTypeName,
          tvGateDate, tvRegisCarNumber, tvResident, tvShopLocation, tvShopName, tvTravelerId);
    }
    // Gives the full resource name for the failing ID, for example
    // "com.valtabex.queqcustomer:id/tvTravelerId". The lookup order decides which name appears.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so callers catch the same
    // type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
