/*
 * Binds the activity_promotion layout: a RelativeLayout root holding a ViewPagerCustomDuration
 * pager, an indicator container, top and bottom bars, a close image button and a buy button.
 * inflate builds the tree and hands it to bind. bind resolves the six children by ID in a fixed
 * order and builds the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first ID that was missing.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.ViewPagerCustomDuration;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBuy;

  @NonNull
  public final ImageButton ibtClose;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutIndicator;

  @NonNull
  public final LinearLayout layouyTop;

  @NonNull
  public final ViewPagerCustomDuration viewPager;

  private ActivityPromotionBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustomRSU btBuy,
      @NonNull ImageButton ibtClose, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutIndicator, @NonNull LinearLayout layouyTop,
      @NonNull ViewPagerCustomDuration viewPager) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ibtClose = ibtClose;
    this.layoutBottom = layoutBottom;
    this.layoutIndicator = layoutIndicator;
    this.layouyTop = layouyTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned directly; attaching, if requested, is done
    // by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out with id set to the failing ID; for example, if only viewPager is
    // absent, the five earlier lookups succeed and the message names the viewPager resource.
    missingId: {
      id = R.id.btBuy;
      ButtonCustomRSU btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.ibtClose;
      ImageButton ibtClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtClose == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layouyTop;
      LinearLayout layouyTop = ViewBindings.findChildViewById(rootView, id);
      if (layouyTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPagerCustomDuration viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      return new ActivityPromotionBinding((RelativeLayout) rootView, btBuy, ibtClose, layoutBottom,
          layoutIndicator, layouyTop, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
