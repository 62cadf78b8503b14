/*
 * Exposes the six views of R.layout.fragment_web_view_mpay as fields: a CustomWebView, two image
 * buttons, a top RelativeLayout, a divider-like View and a ProgressBar under a LinearLayout root.
 * inflate creates the layout and delegates to bind, and bind can also wrap a root inflated
 * elsewhere. bind checks the children in field order and constructs the instance only when none
 * are missing.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.CustomWebView;
import com.valtabex.queqcustomer.R;

public final class FragmentWebViewMpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView customWebView;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Typed as plain View, so any view class that carries this ID passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressLoading;

  private FragmentWebViewMpayBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView customWebView, @NonNull ImageButton ibtBack,
      @NonNull ImageButton ibtClose, @NonNull RelativeLayout layoutTop, @NonNull View line,
      @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.ibtBack = ibtBack;
    this.ibtClose = ibtClose;
    this.layoutTop = layoutTop;
    this.line = line;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewMpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewMpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root, and the false flag
    // makes the call return that root rather than the parent. addView below throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_web_view_mpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewMpayBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below, with id still set to that lookup's
    // ID. If customWebView is absent, the later five views are never searched.
    missingId: {
      id = R.id.customWebView;
      CustomWebView customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.ibtBack;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root class fails with
      // ClassCastException after the children were found.
      return new FragmentWebViewMpayBinding((LinearLayout) rootView, customWebView, ibtBack,
          ibtClose, layoutTop, line, progressLoading);
    }
    // Turns the failing ID into its resource name for the exception message, for example one
    // ending in id/progressLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
