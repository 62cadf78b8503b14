/*
 * Binds the dialog_service_type layout and exposes the tvDelivery and tvTakeAway text views. The
 * inflate overloads create the view tree and pass its root to bind. bind locates both views under
 * that root and builds the binding, or throws a NullPointerException with the resource name of the
 * first one it cannot find.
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

public final class DialogServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvDelivery;

  @NonNull
  public final TextViewCustomRSU tvTakeAway;

  private DialogServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU tvDelivery, @NonNull TextViewCustomRSU tvTakeAway) {
    this.rootView = rootView;
    this.tvDelivery = tvDelivery;
    this.tvTakeAway = tvTakeAway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root. The addView below then attaches
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceTypeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // tvDelivery is checked before tvTakeAway; when both are missing, only tvDelivery is reported.
    missingId: {
      id = R.id.tvDelivery;
      TextViewCustomRSU tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvTakeAway;
      TextViewCustomRSU tvTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAway == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw.
      return new DialogServiceTypeBinding((LinearLayout) rootView, tvDelivery, tvTakeAway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
