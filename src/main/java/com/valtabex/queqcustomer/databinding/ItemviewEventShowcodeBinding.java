/*
 * Inflates itemview_event_showcode and binds its LinearLayout root to three required children: a
 * nested LinearLayout and two TextViewCustomRSU views. Both inflate overloads hand the inflated
 * root to bind, which checks layoutCode, textAmount and textCode in that order. It builds the
 * binding only when all three exist and otherwise throws naming the first absent ID.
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

public final class ItemviewEventShowcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextViewCustomRSU textAmount;

  @NonNull
  public final TextViewCustomRSU textCode;

  /**
   * Only bind calls this, so each argument has already been checked non-null.
   */
  private ItemviewEventShowcodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCode, @NonNull TextViewCustomRSU textAmount,
      @NonNull TextViewCustomRSU textCode) {
    this.rootView = rootView;
    this.layoutCode = layoutCode;
    this.textAmount = textAmount;
    this.textCode = textCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewEventShowcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and gives the root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewEventShowcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView then attaches it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.itemview_event_showcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewEventShowcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layoutCode;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextViewCustomRSU textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextViewCustomRSU textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ItemviewEventShowcodeBinding((LinearLayout) rootView, layoutCode, textAmount,
          textCode);
    }
    // For example, with layoutCode present and textAmount missing, id is R.id.textAmount. textCode
    // is never checked, and the message names textAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
