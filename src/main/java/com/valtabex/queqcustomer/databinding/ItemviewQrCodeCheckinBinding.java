/*
 * Binds the QR code check-in item layout: a ConstraintLayout root with a required ImageView, ivQR,
 * and a TextViewCustomRSU, tvQRPosition. Both inflate overloads end in bind, which resolves the
 * two children and returns a binding only when both exist.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewQrCodeCheckinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final TextViewCustomRSU tvQRPosition;

  private ItemviewQrCodeCheckinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQR, @NonNull TextViewCustomRSU tvQRPosition) {
    this.rootView = rootView;
    this.ivQR = ivQR;
    this.tvQRPosition = tvQRPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewQrCodeCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated on its own and gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewQrCodeCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_qr_code_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewQrCodeCheckinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      // Reached only after ivQR was found; id is overwritten so a failure here reports
      // tvQRPosition rather than ivQR.
      id = R.id.tvQRPosition;
      TextViewCustomRSU tvQRPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvQRPosition == null) {
        break missingId;
      }

      return new ItemviewQrCodeCheckinBinding((ConstraintLayout) rootView, ivQR, tvQRPosition);
    }
    // The message carries the resource name, not the raw int, so the missing layout entry can be
    // identified from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
