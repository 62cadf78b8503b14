/*
 * Binds the views of the fragment_notification layout to typed fields. inflate builds the tree and
 * hands its root to bind. bind finds five child views by ID, takes the root itself as layoutMain,
 * and passes all of them to the private constructor. The first missing view stops bind with a
 * NullPointerException naming that view's resource.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btNext;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTop;

  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btNext, @NonNull ImageView imBackground,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutCenter,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.imBackground = imBackground;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a given parent still supplies layout params.
    // addView attaches only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the listed order. If layoutBottom is absent, btNext and imBackground are
    // found, id is R.id.layoutBottom when the break exits, and the later views are never searched.
    missingId: {
      id = R.id.btNext;
      ButtonCustomRSU btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.imBackground;
      ImageView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      // layoutMain is the root itself, so no lookup or null check is done, and it can never be the
      // view reported as missing.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutMain, so getRoot() and
      // layoutMain refer to the same view. The cast fails with ClassCastException for a root that
      // is not a RelativeLayout.
      return new FragmentNotificationBinding((RelativeLayout) rootView, btNext, imBackground,
          layoutBottom, layoutCenter, layoutMain, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
