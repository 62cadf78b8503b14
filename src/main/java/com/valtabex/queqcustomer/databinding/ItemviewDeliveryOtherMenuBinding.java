/*
 * Binds the other-menu item layout, a LinearLayout root with one rounded image. inflate creates
 * the view tree and passes its root to bind. bind finds the image or throws, naming the missing
 * id.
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

import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemviewDeliveryOtherMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageMenuOther;

  private ItemviewDeliveryOtherMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageMenuOther) {
    this.rootView = rootView;
    this.imageMenuOther = imageMenuOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDeliveryOtherMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDeliveryOtherMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_delivery_other_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDeliveryOtherMenuBinding bind(@NonNull View rootView) {
    // With only one required child, a single null check is enough; id is kept in a variable so the
    // error can name it.
    int id = R.id.imageMenuOther;
    RoundedImageView imageMenuOther = ViewBindings.findChildViewById(rootView, id);
    if (imageMenuOther == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemviewDeliveryOtherMenuBinding((LinearLayout) rootView, imageMenuOther);
  }
}
