/*
 * Binds the view_bottom_menu_noqr layout: two text entries and one background view, with the root
 * also exposed as layoutTop. It follows the same flow as the other bindings: inflate hands the
 * tree to bind, which resolves three child ids in order and throws on the first one absent.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ViewBottomMenuNoqrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root. bind obtains it by casting the root, not by searching.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvMenuPromotion;

  @NonNull
  public final TextViewCustomRSU tvMenuShop;

  @NonNull
  public final View vWhiteBackground;

  private ViewBottomMenuNoqrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutTop, @NonNull TextViewCustomRSU tvMenuPromotion,
      @NonNull TextViewCustomRSU tvMenuShop, @NonNull View vWhiteBackground) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tvMenuPromotion = tvMenuPromotion;
    this.tvMenuShop = tvMenuShop;
    this.vWhiteBackground = vWhiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuNoqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMenuNoqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root. Attaching is then done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_menu_noqr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMenuNoqrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a wrong root type throws ClassCastException before any id is
      // checked.
      ConstraintLayout layoutTop = (ConstraintLayout) rootView;

      // If tvMenuShop is missing, tvMenuPromotion is found, the break leaves id at
      // R.id.tvMenuShop, and vWhiteBackground is not searched.
      id = R.id.tvMenuPromotion;
      TextViewCustomRSU tvMenuPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPromotion == null) {
        break missingId;
      }

      id = R.id.tvMenuShop;
      TextViewCustomRSU tvMenuShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuShop == null) {
        break missingId;
      }

      id = R.id.vWhiteBackground;
      View vWhiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (vWhiteBackground == null) {
        break missingId;
      }

      return new ViewBottomMenuNoqrBinding((ConstraintLayout) rootView, layoutTop, tvMenuPromotion,
          tvMenuShop, vWhiteBackground);
    }
    // Converts the failed id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
