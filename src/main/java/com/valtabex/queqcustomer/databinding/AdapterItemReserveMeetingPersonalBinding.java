/*
 * Binds the adapter_item_reserve_meeting_personal layout, whose LinearLayout root contains nested
 * containers (two LinearLayouts and a RelativeLayout), an EditTextCustomRSU input, two ImageViews,
 * an ImageButton and three TextViewCustomRSU views. Both inflate overloads inflate the layout and
 * delegate to bind, which also works on a root inflated elsewhere. bind looks up all ten children
 * by ID in field order and builds the binding only when every one is present; the first missing ID
 * ends the walk with a NullPointerException naming it. Holding the views in final fields spares
 * callers repeated findViewById lookups.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class AdapterItemReserveMeetingPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomRSU etUserPersonal;

  @NonNull
  public final ImageView ivInviteStatus;

  @NonNull
  public final ImageButton ivRefreshStudentId;

  @NonNull
  public final ImageView ivStatusStudentId;

  /**
   * These are nested containers inside the root; the root itself is held only in rootView and
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutInviteForm;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextViewCustomRSU tvError;

  @NonNull
  public final TextViewCustomRSU tvInviteName;

  @NonNull
  public final TextViewCustomRSU tvPersonalNo;

  private AdapterItemReserveMeetingPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomRSU etUserPersonal, @NonNull ImageView ivInviteStatus,
      @NonNull ImageButton ivRefreshStudentId, @NonNull ImageView ivStatusStudentId,
      @NonNull LinearLayout layoutInvite, @NonNull LinearLayout layoutInviteForm,
      @NonNull RelativeLayout layoutParent, @NonNull TextViewCustomRSU tvError,
      @NonNull TextViewCustomRSU tvInviteName, @NonNull TextViewCustomRSU tvPersonalNo) {
    this.rootView = rootView;
    this.etUserPersonal = etUserPersonal;
    this.ivInviteStatus = ivInviteStatus;
    this.ivRefreshStudentId = ivRefreshStudentId;
    this.ivStatusStudentId = ivStatusStudentId;
    this.layoutInvite = layoutInvite;
    this.layoutInviteForm = layoutInviteForm;
    this.layoutParent = layoutParent;
    this.tvError = tvError;
    this.tvInviteName = tvInviteName;
    this.tvPersonalNo = tvPersonalNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReserveMeetingPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, because the inflater has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReserveMeetingPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind receives the item root and not
    // the parent. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.adapter_item_reserve_meeting_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemReserveMeetingPersonalBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's children and their descendants but not the root
    // itself, so each ID must sit below the root. id is set before every lookup, so after a break
    // it names the view that failed.
    missingId: {
      id = R.id.etUserPersonal;
      EditTextCustomRSU etUserPersonal = ViewBindings.findChildViewById(rootView, id);
      if (etUserPersonal == null) {
        break missingId;
      }

      id = R.id.ivInviteStatus;
      ImageView ivInviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteStatus == null) {
        break missingId;
      }

      id = R.id.ivRefreshStudentId;
      ImageButton ivRefreshStudentId = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshStudentId == null) {
        break missingId;
      }

      id = R.id.ivStatusStudentId;
      ImageView ivStatusStudentId = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusStudentId == null) {
        break missingId;
      }

      id = R.id.layoutInvite;
      LinearLayout layoutInvite = ViewBindings.findChildViewById(rootView, id);
      if (layoutInvite == null) {
        break missingId;
      }

      id = R.id.layoutInviteForm;
      LinearLayout layoutInviteForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteForm == null) {
        break missingId;
      }

      id = R.id.layoutParent;
      RelativeLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustomRSU tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvInviteName;
      TextViewCustomRSU tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tvPersonalNo;
      TextViewCustomRSU tvPersonalNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; layoutParent is a separate
      // RelativeLayout found among its descendants.
      return new AdapterItemReserveMeetingPersonalBinding((LinearLayout) rootView, etUserPersonal,
          ivInviteStatus, ivRefreshStudentId, ivStatusStudentId, layoutInvite, layoutInviteForm,
          layoutParent, tvError, tvInviteName, tvPersonalNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into a readable name, e.g. one ending in tvPersonalNo
    // if that was the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
