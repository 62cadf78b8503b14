/*
 * Wraps the receipt web layout, whose root is itself a WebView. bind does no id lookup; it casts
 * the root and exposes that same object both through getRoot and as wvReceipt.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtabex.queqcustomer.R;

public final class FragmentParkRequestReceiptWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvReceipt;

  private FragmentParkRequestReceiptWebviewBinding(@NonNull WebView rootView,
      @NonNull WebView wvReceipt) {
    this.rootView = rootView;
    this.wvReceipt = wvReceipt;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkRequestReceiptWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkRequestReceiptWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_park_request_receipt_webview, parent, false);
    // With attachToParent true, parent must be non-null. Otherwise the root is inflated with
    // parent only for layout params and is left detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkRequestReceiptWebviewBinding bind(@NonNull View rootView) {
    // Throws immediately on a null root, since there are no child ids to search and the cast below
    // needs a real view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the WebView, so a layout whose root is any other class fails here with a
    // ClassCastException.
    WebView wvReceipt = (WebView) rootView;

    // Both arguments are the same object, so getRoot() and wvReceipt always refer to one view.
    return new FragmentParkRequestReceiptWebviewBinding((WebView) rootView, wvReceipt);
  }
}
