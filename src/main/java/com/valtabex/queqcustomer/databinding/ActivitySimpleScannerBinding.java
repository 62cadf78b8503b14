/*
 * Binds the activity_simple_scanner layout to typed fields. The layout is a ConstraintLayout
 * holding a header toolbar, a message text view and a DecoratedBarcodeView barcode scanner. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up the three
 * children by id in order, then builds one immutable instance or throws a NullPointerException
 * naming the first one missing.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import service.library.widget.TextViewCustomRSU;

public final class ActivitySimpleScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final TextViewCustomRSU tvMessage;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivitySimpleScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull TextViewCustomRSU tvMessage,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.tvMessage = tvMessage;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the layout's own root for bind, while
    // parent still shapes its layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_simple_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleScannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // On success the constructor call returns inside the block. Falling out after a break leaves
    // id set to the lookup that failed, for example R.id.tvMessage when the toolbar was found but
    // the text view was not.
    missingId: {
      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewCustomRSU tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The view is looked up under zxing_barcode_scanner as declared in the layout, while the
      // field is named zxingBarcodeScanner. A missing scanner is reported under the layout's name.
      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root fails with
      // ClassCastException.
      return new ActivitySimpleScannerBinding((ConstraintLayout) rootView, headerToolbar, tvMessage,
          zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
