/*
 * Binds the dialog_use_coupon layout: a LinearLayout root with two ButtonCustomRSU views, an inner
 * LinearLayout and a TextViewCustomRSU. The inflate overloads build the view tree and hand it to
 * bind. bind resolves the four children in a fixed order and returns a binding holding all of
 * them, or throws for the first one that is absent.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogUseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonLeft;

  @NonNull
  public final ButtonCustomRSU buttonRight;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextViewCustomRSU textAlert;

  private DialogUseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonLeft, @NonNull ButtonCustomRSU buttonRight,
      @NonNull LinearLayout layoutButton, @NonNull TextViewCustomRSU textAlert) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.layoutButton = layoutButton;
    this.textAlert = textAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does that when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseCouponBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If buttonLeft and buttonRight are
    // found but layoutButton is not, textAlert is never searched for, and the message names
    // layoutButton.
    missingId: {
      id = R.id.buttonLeft;
      ButtonCustomRSU buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      ButtonCustomRSU buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.textAlert;
      TextViewCustomRSU textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      // All four children are known to be non-null at this point. The cast needs the inflated root
      // to be a LinearLayout.
      return new DialogUseCouponBinding((LinearLayout) rootView, buttonLeft, buttonRight,
          layoutButton, textAlert);
    }
    // getResourceName gives the full resource name in the form package:id/entry, so the exception
    // text names the exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
