/*
 * Binds the view_toolbar_main layout, a RelativeLayout holding five ImageButtons, a nested
 * RelativeLayout and two plain views, and exposes all nine through final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up eight children by ID in a
 * fixed order and throws on the first one absent. The ninth, layoutTop, is the root itself, so it
 * is the same object getRoot returns.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ViewToolbarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibtNotif;

  @NonNull
  public final ImageButton ibtProfile;

  @NonNull
  public final ImageButton ibtPromo;

  @NonNull
  public final ImageButton ibtSearch;

  @NonNull
  public final ImageButton ibtShop;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout lineNotif;

  @NonNull
  public final View viewNewCoupon;

  @NonNull
  public final View viewNewNotif;

  private ViewToolbarMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibtNotif,
      @NonNull ImageButton ibtProfile, @NonNull ImageButton ibtPromo,
      @NonNull ImageButton ibtSearch, @NonNull ImageButton ibtShop,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout lineNotif,
      @NonNull View viewNewCoupon, @NonNull View viewNewNotif) {
    this.rootView = rootView;
    this.ibtNotif = ibtNotif;
    this.ibtProfile = ibtProfile;
    this.ibtPromo = ibtPromo;
    this.ibtSearch = ibtSearch;
    this.ibtShop = ibtShop;
    this.layoutTop = layoutTop;
    this.lineNotif = lineNotif;
    this.viewNewCoupon = viewNewCoupon;
    this.viewNewNotif = viewNewNotif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the toolbar is detached and its root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The view is attached below, once, and only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each search, so when a lookup returns null the break leaves id on that
    // view's ID. The order is ibtNotif, ibtProfile, ibtPromo, ibtSearch, ibtShop, lineNotif,
    // viewNewCoupon, viewNewNotif. If both ibtPromo and viewNewNotif are missing, only ibtPromo is
    // reported, because the search stops there.
    missingId: {
      id = R.id.ibtNotif;
      ImageButton ibtNotif = ViewBindings.findChildViewById(rootView, id);
      if (ibtNotif == null) {
        break missingId;
      }

      id = R.id.ibtProfile;
      ImageButton ibtProfile = ViewBindings.findChildViewById(rootView, id);
      if (ibtProfile == null) {
        break missingId;
      }

      id = R.id.ibtPromo;
      ImageButton ibtPromo = ViewBindings.findChildViewById(rootView, id);
      if (ibtPromo == null) {
        break missingId;
      }

      id = R.id.ibtSearch;
      ImageButton ibtSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibtSearch == null) {
        break missingId;
      }

      id = R.id.ibtShop;
      ImageButton ibtShop = ViewBindings.findChildViewById(rootView, id);
      if (ibtShop == null) {
        break missingId;
      }

      // The root serves as layoutTop without a lookup, so id still holds R.id.ibtShop here. That
      // does not matter, because nothing can break between this line and the next reassignment.
      RelativeLayout layoutTop = (RelativeLayout) rootView;

      id = R.id.lineNotif;
      RelativeLayout lineNotif = ViewBindings.findChildViewById(rootView, id);
      if (lineNotif == null) {
        break missingId;
      }

      id = R.id.viewNewCoupon;
      // Typed as plain View, so any widget with this ID satisfies the lookup. Only a missing ID
      // fails.
      View viewNewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewNewCoupon == null) {
        break missingId;
      }

      id = R.id.viewNewNotif;
      View viewNewNotif = ViewBindings.findChildViewById(rootView, id);
      if (viewNewNotif == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast and the one for layoutTop throw a
      // ClassCastException.
      return new ViewToolbarMainBinding((RelativeLayout) rootView, ibtNotif, ibtProfile, ibtPromo,
          ibtSearch, ibtShop, layoutTop, lineNotif, viewNewCoupon, viewNewNotif);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
