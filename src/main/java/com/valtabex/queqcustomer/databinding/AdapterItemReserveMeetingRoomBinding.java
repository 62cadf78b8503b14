/*
 * Binds the adapter_item_reserve_meeting_room layout, where the LinearLayout root doubles as
 * layoutParent and holds one TextViewCustomRSU found by ID. Both inflate overloads delegate to
 * bind, which fails with a NullPointerException naming tvDepartment if that view is absent.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class AdapterItemReserveMeetingRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final TextViewCustomRSU tvDepartment;

  private AdapterItemReserveMeetingRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutParent, @NonNull TextViewCustomRSU tvDepartment) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReserveMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReserveMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the item root is returned; if attachToParent is true
    // and parent is null, addView below throws.
    View root = inflater.inflate(R.layout.adapter_item_reserve_meeting_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * layoutParent is taken straight from the root rather than looked up, because findChildViewById
   * searches only below the root, so getRoot and layoutParent return the same object. The cast
   * runs before any lookup, so a root that is not a LinearLayout throws ClassCastException at
   * once.
   */
  @NonNull
  public static AdapterItemReserveMeetingRoomBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutParent view
    LinearLayout layoutParent = (LinearLayout) rootView;

    int id;
    // With only one lookup, the error path below can only ever name R.id.tvDepartment.
    missingId: {
      id = R.id.tvDepartment;
      TextViewCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      return new AdapterItemReserveMeetingRoomBinding((LinearLayout) rootView, layoutParent,
          tvDepartment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
