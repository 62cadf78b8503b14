/*
 * Wraps the inflated fragment_privilege_coupon layout, whose root is a LinearLayout, and holds
 * direct references to eight of its child views: a countdown clock, a header toolbar, an image,
 * two layouts and three text views. Callers either call inflate, which inflates the layout and
 * hands the new root to bind, or call bind on a view tree they already have. bind looks up each
 * child by id in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id. Fields are final and set once in the private constructor,
 * so a binding always refers to one view tree.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.DigitalCountDownClock;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.TextViewCustomRSU;

public final class FragmentPrivilegeCouponBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout, so binding a root
   * of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DigitalCountDownClock digitalClockCountDown;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imDeal;

  @NonNull
  public final LinearLayout layoutBarCode;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextViewCustomRSU textBarcode;

  @NonNull
  public final TextViewCustomRSU textDescription;

  @NonNull
  public final TextViewCustomRSU tvTimeTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentPrivilegeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull DigitalCountDownClock digitalClockCountDown,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView imDeal,
      @NonNull LinearLayout layoutBarCode, @NonNull LinearLayout layoutTime,
      @NonNull TextViewCustomRSU textBarcode, @NonNull TextViewCustomRSU textDescription,
      @NonNull TextViewCustomRSU tvTimeTitle) {
    this.rootView = rootView;
    this.digitalClockCountDown = digitalClockCountDown;
    this.headerToolbar = headerToolbar;
    this.imDeal = imDeal;
    this.layoutBarCode = layoutBarCode;
    this.layoutTime = layoutTime;
    this.textBarcode = textBarcode;
    this.textDescription = textDescription;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivilegeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, since
    // attachToRoot is false; attaching is done below by addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privilege_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegeCouponBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, with id still holding
    // the failing id; the return is reached only when all eight views were found. Example: if
    // imDeal is absent, the first two checks pass, id is set to R.id.imDeal, and the exception
    // message ends with that id's resource name in package:id/imDeal form.
    missingId: {
      id = R.id.digitalClockCountDown;
      DigitalCountDownClock digitalClockCountDown = ViewBindings.findChildViewById(rootView, id);
      if (digitalClockCountDown == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imDeal;
      ImageView imDeal = ViewBindings.findChildViewById(rootView, id);
      if (imDeal == null) {
        break missingId;
      }

      id = R.id.layoutBarCode;
      LinearLayout layoutBarCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBarCode == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.textBarcode;
      TextViewCustomRSU textBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textBarcode == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextViewCustomRSU textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextViewCustomRSU tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      return new FragmentPrivilegeCouponBinding((LinearLayout) rootView, digitalClockCountDown,
          headerToolbar, imDeal, layoutBarCode, layoutTime, textBarcode, textDescription,
          tvTimeTitle);
    }
    // Reached only by a break above, so id is the first id in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
