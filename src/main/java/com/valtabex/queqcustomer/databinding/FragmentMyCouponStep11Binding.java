/*
 * Binds a coupon list layout to typed fields for a buy button, a back image button, a top bar
 * container and a RecyclerView. inflate builds the tree from the layout resource and passes its
 * root to bind, which finds the four children in order and throws, naming the first one missing.
 * getRoot returns the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class FragmentMyCouponStep11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBuy;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * The RecyclerView comes with no adapter or layout manager set here; the code that uses this
   * binding must supply both.
   */
  @NonNull
  public final RecyclerView recycleViewCoupon;

  private FragmentMyCouponStep11Binding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btBuy, @NonNull ImageButton ibtBack,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView recycleViewCoupon) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ibtBack = ibtBack;
    this.layoutTop = layoutTop;
    this.recycleViewCoupon = recycleViewCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponStep11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached; place getRoot() in a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponStep11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's LinearLayout root because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_my_coupon_step1_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponStep11Binding bind(@NonNull View rootView) {
    // Last id looked up, used to name the missing view in the exception.
    int id;
    missingId: {
      id = R.id.btBuy;
      ButtonCustomRSU btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.ibtBack;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycleViewCoupon;
      RecyclerView recycleViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCoupon == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentMyCouponStep11Binding((LinearLayout) rootView, btBuy, ibtBack, layoutTop,
          recycleViewCoupon);
    }
    // For an absent recycleViewCoupon the message ends in the package-qualified name
    // "com.valtabex.queqcustomer:id/recycleViewCoupon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
