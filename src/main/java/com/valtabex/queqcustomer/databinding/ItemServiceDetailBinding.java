/*
 * Binds the item_service_detail row, which has a LinearLayout root, to its price and service-name
 * texts. Price is looked up before name, so when both ids are absent the exception names
 * textPrice. bind can also be called alone on a view inflated elsewhere, as long as that view is a
 * LinearLayout containing both ids.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemServiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU textPrice;

  @NonNull
  public final TextView textServiceName;

  private ItemServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU textPrice, @NonNull TextView textServiceName) {
    this.rootView = rootView;
    this.textPrice = textPrice;
    this.textServiceName = textServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it; addView then attaches it once.
    View root = inflater.inflate(R.layout.item_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textPrice;
      TextViewCustomRSU textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textServiceName;
      TextView textServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textServiceName == null) {
        break missingId;
      }

      return new ItemServiceDetailBinding((LinearLayout) rootView, textPrice, textServiceName);
    }
    // id is whichever lookup broke out; if textPrice was found but textServiceName was not, the
    // message names textServiceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
