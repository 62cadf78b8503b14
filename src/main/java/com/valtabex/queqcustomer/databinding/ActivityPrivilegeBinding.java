/*
 * Binds the activity_privilege layout: its LinearLayout root, exposed both by getRoot and as
 * activityPrivilege, plus the header toolbar, the rounded promotion image, the privilege
 * RecyclerView and its SwipeRefreshLayout. inflate builds the tree from the layout and delegates
 * to bind. bind resolves each child by ID and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPrivilege;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final RoundedImageView imagePromotion;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPrivilege, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull RoundedImageView imagePromotion, @NonNull RecyclerView rvPrivilege,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.activityPrivilege = activityPrivilege;
    this.headerToolbar = headerToolbar;
    this.imagePromotion = imagePromotion;
    this.rvPrivilege = rvPrivilege;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root View itself comes back; a non-null parent only lends layout
    // params here.
    View root = inflater.inflate(R.layout.activity_privilege, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that a break leaves it set to the view that was not
    // found.
    missingId: {
      // Taken from the root by a cast instead of a lookup, so it needs no null check, but the root
      // must be a LinearLayout.
      LinearLayout activityPrivilege = (LinearLayout) rootView;

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      // The resource ID is named image_promotion while the field is imagePromotion, so an error
      // message would show the resource name image_promotion.
      id = R.id.image_promotion;
      RoundedImageView imagePromotion = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotion == null) {
        break missingId;
      }

      id = R.id.rvPrivilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView and activityPrivilege end up as the
      // same object.
      return new ActivityPrivilegeBinding((LinearLayout) rootView, activityPrivilege, headerToolbar,
          imagePromotion, rvPrivilege, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
