/*
 * Binds the item_select_service row layout, whose root is a LinearLayout, to typed references for
 * its service-name text and its time text. Both inflate overloads pass the inflated root to bind,
 * which looks up each child by id and throws if one is absent, so a constructed instance holds
 * every view.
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

public final class ItemSelectServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textServiceName;

  @NonNull
  public final TextViewCustomRSU textTime;

  private ItemSelectServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textServiceName, @NonNull TextViewCustomRSU textTime) {
    this.rootView = rootView;
    this.textServiceName = textServiceName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching is left
    // to the addView below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textServiceName;
      TextView textServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textServiceName == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextViewCustomRSU textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new ItemSelectServiceBinding((LinearLayout) rootView, textServiceName, textTime);
    }
    // After a break, id still holds the lookup that failed, so the message names that view; a
    // missing textTime gives a name ending in id/textTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
