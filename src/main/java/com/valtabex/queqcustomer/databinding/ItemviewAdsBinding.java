/*
 * Binds the itemview_ads row, a LinearLayout holding a buy button, a deal image, and title and
 * detail texts. bind looks up the button, the image, the detail text and the title text in that
 * order, each under the shared id variable. On the first null it leaves the labeled block and
 * reports that view's resource name. The fields are public and final, so callers read the views
 * straight from the instance once inflate or bind returns.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class ItemviewAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btBuy;

  @NonNull
  public final ImageView imDeal;

  @NonNull
  public final TextViewCustomRSU tvDetailDeal;

  @NonNull
  public final TextViewCustomRSU tvTitleDeal;

  private ItemviewAdsBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU btBuy,
      @NonNull ImageView imDeal, @NonNull TextViewCustomRSU tvDetailDeal,
      @NonNull TextViewCustomRSU tvTitleDeal) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.imDeal = imDeal;
    this.tvDetailDeal = tvDetailDeal;
    this.tvTitleDeal = tvTitleDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root layout params from the
    // parent and leaves attaching to addView.
    View root = inflater.inflate(R.layout.itemview_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout that has btBuy and imDeal but no tvDetailDeal breaks with id set to
    // R.id.tvDetailDeal, and tvTitleDeal is never searched.
    missingId: {
      id = R.id.btBuy;
      ButtonCustomRSU btBuy = ViewBindings.findChildViewById(rootView, id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.imDeal;
      ImageView imDeal = ViewBindings.findChildViewById(rootView, id);
      if (imDeal == null) {
        break missingId;
      }

      id = R.id.tvDetailDeal;
      TextViewCustomRSU tvDetailDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDeal == null) {
        break missingId;
      }

      id = R.id.tvTitleDeal;
      TextViewCustomRSU tvTitleDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeal == null) {
        break missingId;
      }

      return new ItemviewAdsBinding((LinearLayout) rootView, btBuy, imDeal, tvDetailDeal,
          tvTitleDeal);
    }
    // getResourceName converts the failing id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
