/*
 * Holds the two views of R.layout.fragment_web_payment: a HeaderToolbarLayout and a WebView under
 * a LinearLayout root. The inflate methods create the layout and pass the root to bind. bind finds
 * both children by ID and builds an instance only when both exist, and otherwise throws.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

public final class FragmentWebPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final WebView webPayment;

  private FragmentWebPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull WebView webPayment) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.webPayment = webPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false keeps the returned view as the
    // inflated root instead of the parent. Attaching is left to the next lines, which need a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPaymentBinding bind(@NonNull View rootView) {
    int id;
    // headerToolbar is checked first, so if both views are absent, its ID is the one named in the
    // exception.
    missingId: {
      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.webPayment;
      WebView webPayment = ViewBindings.findChildViewById(rootView, id);
      if (webPayment == null) {
        break missingId;
      }

      return new FragmentWebPaymentBinding((LinearLayout) rootView, headerToolbar, webPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
