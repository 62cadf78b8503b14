/*
 * Binds the item_service_salon row: a LinearLayout root with a nested layoutService container and
 * three custom text views for price, service name and time. bind looks up the four children in
 * field order and stops at the first missing one. Unlike the specialist row, the container here is
 * a separate child found by id, not the root itself.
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

import service.library.widget.TextViewCustomRSU;

public final class ItemServiceSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child container inside the root, a different object from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final TextViewCustomRSU textPrice;

  @NonNull
  public final TextViewCustomRSU textServiceName;

  @NonNull
  public final TextViewCustomRSU textTime;

  private ItemServiceSalonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutService, @NonNull TextViewCustomRSU textPrice,
      @NonNull TextViewCustomRSU textServiceName, @NonNull TextViewCustomRSU textTime) {
    this.rootView = rootView;
    this.layoutService = layoutService;
    this.textPrice = textPrice;
    this.textServiceName = textServiceName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSalonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_salon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSalonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Trace: if layoutService and textPrice are found but textServiceName is not, id equals
    // R.id.textServiceName at the break, and textTime is never searched.
    missingId: {
      id = R.id.layoutService;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextViewCustomRSU textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textServiceName;
      TextViewCustomRSU textServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textServiceName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextViewCustomRSU textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast can still throw if the
      // view is not a LinearLayout.
      return new ItemServiceSalonBinding((LinearLayout) rootView, layoutService, textPrice,
          textServiceName, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
