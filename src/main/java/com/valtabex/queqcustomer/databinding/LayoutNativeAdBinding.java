/*
 * Binds the layout_native_ad view tree, a NativeAdView root containing a MediaView with id
 * ad_media, and exposes both with their own types. Callers inflate the tree or bind an existing
 * root. bind fails with a NullPointerException naming ad_media when the MediaView is absent.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valtabex.queqcustomer.R;

public final class LayoutNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMedia;

  private LayoutNativeAdBinding(@NonNull NativeAdView rootView, @NonNull MediaView adMedia) {
    this.rootView = rootView;
    this.adMedia = adMedia;
  }

  /**
   * Returns the root typed as NativeAdView, so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a NativeAdView.
      return new LayoutNativeAdBinding((NativeAdView) rootView, adMedia);
    }
    // getResourceName expands the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
