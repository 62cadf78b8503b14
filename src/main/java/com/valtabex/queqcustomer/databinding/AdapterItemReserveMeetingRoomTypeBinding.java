/*
 * Binds the adapter_item_reserve_meeting_room_type layout, a LinearLayout root holding a
 * RecyclerView and two TextViewCustomRSU views for a room name and description. Both inflate
 * overloads hand the inflated root to bind, which looks up the three children by ID in field order
 * and throws a NullPointerException naming the first one missing. The RecyclerView is only located
 * here: no adapter or layout manager is set on it, so that setup is left to whoever holds the
 * binding.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class AdapterItemReserveMeetingRoomTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoomTime;

  @NonNull
  public final TextViewCustomRSU tvRoomDesc;

  @NonNull
  public final TextViewCustomRSU tvRoomName;

  private AdapterItemReserveMeetingRoomTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoomTime, @NonNull TextViewCustomRSU tvRoomDesc,
      @NonNull TextViewCustomRSU tvRoomName) {
    this.rootView = rootView;
    this.rvRoomTime = rvRoomTime;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReserveMeetingRoomTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReserveMeetingRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_reserve_meeting_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemReserveMeetingRoomTypeBinding bind(@NonNull View rootView) {
    int id;
    // A missing rvRoomTime ends the block at once, so tvRoomDesc and tvRoomName are never looked
    // up and the error names rvRoomTime alone.
    missingId: {
      id = R.id.rvRoomTime;
      RecyclerView rvRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomTime == null) {
        break missingId;
      }

      id = R.id.tvRoomDesc;
      TextViewCustomRSU tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextViewCustomRSU tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new AdapterItemReserveMeetingRoomTypeBinding((LinearLayout) rootView, rvRoomTime,
          tvRoomDesc, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
