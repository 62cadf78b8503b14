/*
 * Inflates itemview_event_roundtime and binds its RelativeLayout root, an ImageView and a
 * TextViewCustomRSU. Unlike the other children, layoutTime is not looked up. It is the root
 * itself, so two fields refer to one object. bind throws naming the first missing ID, checking
 * imageSelect first and then textRoundTime.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewEventRoundtimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  /**
   * Same RelativeLayout instance as rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final TextViewCustomRSU textRoundTime;

  /**
   * Private; bind supplies the root twice, once as rootView and once as layoutTime.
   */
  private ItemviewEventRoundtimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSelect, @NonNull RelativeLayout layoutTime,
      @NonNull TextViewCustomRSU textRoundTime) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.layoutTime = layoutTime;
    this.textRoundTime = textRoundTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewEventRoundtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewEventRoundtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView after inflation, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_event_roundtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewEventRoundtimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by casting. As a
      // result, only imageSelect and textRoundTime can ever be reported missing.
      RelativeLayout layoutTime = (RelativeLayout) rootView;

      id = R.id.textRoundTime;
      TextViewCustomRSU textRoundTime = ViewBindings.findChildViewById(rootView, id);
      if (textRoundTime == null) {
        break missingId;
      }

      return new ItemviewEventRoundtimeBinding((RelativeLayout) rootView, imageSelect, layoutTime,
          textRoundTime);
    }
    // For example, if imageSelect is found but textRoundTime is not, id is R.id.textRoundTime and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
