/*
 * Binds the six views of the fragment_get_deal_success layout to final fields. inflate creates the
 * view tree and delegates to bind, which checks each required id in declaration order and either
 * builds the binding or throws on the first one it cannot find. The root LinearLayout stays
 * reachable through getRoot.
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

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGetDealSuccessBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBackHome;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextViewCustomRSU textDescription1;

  @NonNull
  public final TextViewCustomRSU textDescription2;

  /**
   * Only bind calls this, once all six views are non-null.
   */
  private FragmentGetDealSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBackHome, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout linearLayout,
      @NonNull TextViewCustomRSU textDescription1, @NonNull TextViewCustomRSU textDescription2) {
    this.rootView = rootView;
    this.btBackHome = btBackHome;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
    this.linearLayout = linearLayout;
    this.textDescription1 = textDescription1;
    this.textDescription2 = textDescription2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetDealSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetDealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attachToRoot false keeps the returned view
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_get_deal_success, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetDealSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for error reporting: if btBackHome and textDescription2 were both missing, the
    // exception would name btBackHome.
    missingId: {
      id = R.id.btBackHome;
      // Null when no descendant of rootView has this id.
      ButtonCustomRSU btBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btBackHome == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textDescription1;
      TextViewCustomRSU textDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textDescription1 == null) {
        break missingId;
      }

      id = R.id.textDescription2;
      TextViewCustomRSU textDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textDescription2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGetDealSuccessBinding((LinearLayout) rootView, btBackHome, headerToolbar,
          layoutCenter, linearLayout, textDescription1, textDescription2);
    }
    // Converts the first missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
