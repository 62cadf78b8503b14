/*
 * Binds the privilege deal item layout, whose RelativeLayout root holds a ButtonCustomRSU, an
 * ImageView and a TextViewCustomRSU. The binding exposes the root twice, through getRoot and as
 * layoutParent, and bind resolves the three children by id before building it. The inflate
 * overloads create the view and then call bind.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class ItemviewPrivilegeDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonRedeem;

  @NonNull
  public final ImageView imagePrivilege;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextViewCustomRSU textPrivilege;

  private ItemviewPrivilegeDealBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU buttonRedeem, @NonNull ImageView imagePrivilege,
      @NonNull RelativeLayout layoutParent, @NonNull TextViewCustomRSU textPrivilege) {
    this.rootView = rootView;
    this.buttonRedeem = buttonRedeem;
    this.imagePrivilege = imagePrivilege;
    this.layoutParent = layoutParent;
    this.textPrivilege = textPrivilege;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPrivilegeDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPrivilegeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root layout params for that parent
    // while still returning the root itself. When attachToParent is true, the addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.itemview_privilege_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPrivilegeDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonRedeem;
      ButtonCustomRSU buttonRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeem == null) {
        break missingId;
      }

      id = R.id.imagePrivilege;
      ImageView imagePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imagePrivilege == null) {
        break missingId;
      }

      // No lookup is made here because findChildViewById searches only the root's children and
      // their descendants, never the root itself, so the root's own id would not be found. The
      // root view is reused directly instead.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.textPrivilege;
      TextViewCustomRSU textPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (textPrivilege == null) {
        break missingId;
      }

      return new ItemviewPrivilegeDealBinding((RelativeLayout) rootView, buttonRedeem,
          imagePrivilege, layoutParent, textPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
