/*
 * Gives typed access to the layout fragment_delivery_flash_deal, whose LinearLayout root holds one
 * required ViewPagerCustomDuration. Either inflate overload ends in bind. bind throws an exception
 * naming the view if it is absent, so any returned instance has both fields set.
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

import com.valtabex.customui.widget.ViewPagerCustomDuration;
import com.valtabex.queqcustomer.R;

public final class FragmentDeliveryFlashDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerCustomDuration viewPagerDeal;

  private FragmentDeliveryFlashDealBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerCustomDuration viewPagerDeal) {
    this.rootView = rootView;
    this.viewPagerDeal = viewPagerDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryFlashDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind always receives the
    // layout's own root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_delivery_flash_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryFlashDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only lookup; if it fails, id still holds R.id.viewPagerDeal, and that id is named in the
    // thrown message.
    missingId: {
      id = R.id.viewPagerDeal;
      ViewPagerCustomDuration viewPagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDeal == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentDeliveryFlashDealBinding((LinearLayout) rootView, viewPagerDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
