/*
 * Gives typed access to the views of the fragment_park_privacy layout: cancel and confirm buttons,
 * a web view, a header, top and bottom containers, and a version label. Both inflate methods
 * inflate that layout and hand the root to bind, which can also be called on a view inflated
 * elsewhere. bind finds all seven required views or throws, naming the first ID it could not
 * resolve.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.CustomWebView;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentParkPrivacyBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot; the seven public fields below are children found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btCancel;

  @NonNull
  public final ButtonCustomRSU btConfirm;

  @NonNull
  public final CustomWebView customWebview;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvVersion;

  /**
   * Reached only from bind, after all seven lookups have succeeded, so no field is ever null.
   */
  private FragmentParkPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btCancel, @NonNull ButtonCustomRSU btConfirm,
      @NonNull CustomWebView customWebview, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ConstraintLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull TextViewCustomRSU tvVersion) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.customWebview = customWebview;
    this.headerToolbar = headerToolbar;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvVersion = tvVersion;
  }

  /**
   * Covariant override returning the concrete RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only supplies layout parameters. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_park_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment precedes its lookup, so on any break, id still names the view that was
    // not found. Lookups run in declaration order, and the first failure ends the search.
    missingId: {
      id = R.id.btCancel;
      // findChildViewById looks only among rootView's descendants.
      ButtonCustomRSU btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      ButtonCustomRSU btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.customWebview;
      CustomWebView customWebview = ViewBindings.findChildViewById(rootView, id);
      if (customWebview == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextViewCustomRSU tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a RelativeLayout; a different root type throws a
      // ClassCastException.
      return new FragmentParkPrivacyBinding((RelativeLayout) rootView, btCancel, btConfirm,
          customWebview, headerToolbar, layoutBottom, layoutTop, tvVersion);
    }
    // Runs only after a break. For instance, if tvVersion is absent, the message ends with the
    // resource name for id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
