/*
 * Binds the views of R.layout.fragment_reserve_meeting_form_student_id to typed fields. inflate
 * builds the tree without attaching, optionally adds it to the parent, then hands it to bind. bind
 * resolves ten required children by id in a fixed order and throws a NullPointerException naming
 * the first absent one. The root must be a LinearLayout and serves as both getRoot() and
 * layoutParent.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Fields never change after construction, and the private constructor leaves bind as the only
 * factory.
 */
public final class FragmentReserveMeetingFormStudentIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btNext;

  @NonNull
  public final ButtonCustomRSU btShare;

  @NonNull
  public final EditTextCustomRSU etShare;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Same object as rootView, filled from a cast of the root rather than an id lookup.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextViewCustomRSU tvDate;

  @NonNull
  public final TextViewCustomRSU tvRoom;

  @NonNull
  public final TextViewCustomRSU tvTime;

  /**
   * Receives only views that bind has already checked for null.
   */
  private FragmentReserveMeetingFormStudentIdBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btNext, @NonNull ButtonCustomRSU btShare,
      @NonNull EditTextCustomRSU etShare, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutParent,
      @NonNull LinearLayout layoutPersonal, @NonNull RelativeLayout linearLayout4,
      @NonNull TextViewCustomRSU tvDate, @NonNull TextViewCustomRSU tvRoom,
      @NonNull TextViewCustomRSU tvTime) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btShare = btShare;
    this.etShare = etShare;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
    this.layoutParent = layoutParent;
    this.layoutPersonal = layoutPersonal;
    this.linearLayout4 = linearLayout4;
    this.tvDate = tvDate;
    this.tvRoom = tvRoom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static FragmentReserveMeetingFormStudentIdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveMeetingFormStudentIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false creates layout params for parent while still
    // returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_reserve_meeting_form_student_id, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveMeetingFormStudentIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id. With btShare and
    // tvTime both absent, btShare is reported because it is checked first.
    missingId: {
      id = R.id.btNext;
      ButtonCustomRSU btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btShare;
      ButtonCustomRSU btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.etShare;
      EditTextCustomRSU etShare = ViewBindings.findChildViewById(rootView, id);
      if (etShare == null) {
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

      // A cast instead of a lookup, so no id is recorded; a root of another type fails here with
      // ClassCastException.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.layoutPersonal;
      LinearLayout layoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustomRSU tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      TextViewCustomRSU tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextViewCustomRSU tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; rootView and layoutParent receive the same
      // root object.
      return new FragmentReserveMeetingFormStudentIdBinding((LinearLayout) rootView, btNext, btShare,
          etShare, headerToolbar, layoutCenter, layoutParent, layoutPersonal, linearLayout4, tvDate,
          tvRoom, tvTime);
    }
    // getResourceName expands the id to its full resource name, for example one ending in
    // :id/etShare, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
