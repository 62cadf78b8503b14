/*
 * Wraps the inflated fragment_promotion layout, which has a LinearLayout root and two children: a
 * rounded promotion image and a LinearLayoutCustom. inflate feeds the new tree to bind, which
 * looks both children up by id and throws naming the first one not found.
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

import com.valtabex.customui.widget.LinearLayoutCustom;
import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imPromotion;

  /**
   * A child whose id is root, looked up among rootView's descendants, so it is not the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCustom root;

  private FragmentPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imPromotion, @NonNull LinearLayoutCustom root) {
    this.rootView = rootView;
    this.imPromotion = imPromotion;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // Each id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imPromotion;
      RoundedImageView imPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imPromotion == null) {
        break missingId;
      }

      // If imPromotion was already missing, this line is never reached, so id names the earlier
      // failure.
      id = R.id.root;
      LinearLayoutCustom root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; any other root class throws
      // ClassCastException here.
      return new FragmentPromotionBinding((LinearLayout) rootView, imPromotion, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
