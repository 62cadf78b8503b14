/*
 * Binds the dialog_service_date_time layout to its btOK button and rvDateTime list. inflate builds
 * the tree, adds it to a parent only on request, and passes the root to bind. bind finds each
 * child in turn and either returns a filled binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class DialogServiceDateTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonCustomRSU btOK;

  @NonNull
  public final RecyclerView rvDateTime;

  private DialogServiceDateTimeBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonCustomRSU btOK, @NonNull RecyclerView rvDateTime) {
    this.rootView = rootView;
    this.btOK = btOK;
    this.rvDateTime = rvDateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_date_time, parent, false);
    // The caller's parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceDateTimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // btOK is looked up first. A null leaves the block with id still set to btOK, so rvDateTime is
    // never searched.
    missingId: {
      id = R.id.btOK;
      ButtonCustomRSU btOK = ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.rvDateTime;
      RecyclerView rvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rvDateTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast throws otherwise.
      return new DialogServiceDateTimeBinding((FrameLayout) rootView, btOK, rvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
