/*
 * Binds the dialog_takeaway_select layout and exposes two buttons, btGetQueue and btGetTakeHome,
 * plus the title text view tvTitleSelectType. inflate creates the tree, adds it to a parent only
 * when asked, and forwards the root to bind. bind resolves the three children in a fixed order and
 * either builds the binding or throws with the resource name of the first missing one.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogTakeawaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final ButtonCustomRSU btGetTakeHome;

  @NonNull
  public final TextViewCustomRSU tvTitleSelectType;

  private DialogTakeawaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull ButtonCustomRSU btGetTakeHome,
      @NonNull TextViewCustomRSU tvTitleSelectType) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.btGetTakeHome = btGetTakeHome;
    this.tvTitleSelectType = tvTitleSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeawaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeawaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind receives the layout root rather than the parent.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_takeaway_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeawaySelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Both buttons share a type, so each is found by its own id, btGetQueue first and
    // btGetTakeHome second. A missing btGetQueue is reported even if the others are also absent.
    missingId: {
      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
        break missingId;
      }

      id = R.id.btGetTakeHome;
      ButtonCustomRSU btGetTakeHome = ViewBindings.findChildViewById(rootView, id);
      if (btGetTakeHome == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectType;
      TextViewCustomRSU tvTitleSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTakeawaySelectBinding((LinearLayout) rootView, btGetQueue, btGetTakeHome,
          tvTitleSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
