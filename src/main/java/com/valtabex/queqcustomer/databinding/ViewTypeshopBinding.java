/*
 * Binds the view_typeshop layout, a LinearLayout holding three status ImageViews and a board-type
 * text view, each exposed as a final field. Both inflate overloads inflate the layout and pass its
 * root to bind, which finds the four children by ID in a fixed order and throws on the first one
 * absent. The fields are assigned once in the private constructor, so the binding always refers to
 * a single inflated tree.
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

import service.library.widget.TextViewCustomRSU;

public final class ViewTypeshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView statusDelivery;

  @NonNull
  public final ImageView statusQueue;

  @NonNull
  public final ImageView statusTakeAway;

  @NonNull
  public final TextViewCustomRSU tvBoardType;

  private ViewTypeshopBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusDelivery,
      @NonNull ImageView statusQueue, @NonNull ImageView statusTakeAway,
      @NonNull TextViewCustomRSU tvBoardType) {
    this.rootView = rootView;
    this.statusDelivery = statusDelivery;
    this.statusQueue = statusQueue;
    this.statusTakeAway = statusTakeAway;
    this.tvBoardType = tvBoardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTypeshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. addView below attaches it once, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_typeshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTypeshopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is statusDelivery, statusQueue, statusTakeAway, tvBoardType, and id is reassigned
    // before each search. If statusDelivery and statusQueue are found but statusTakeAway is not,
    // the break leaves id at R.id.statusTakeAway and tvBoardType is never searched.
    missingId: {
      id = R.id.statusDelivery;
      ImageView statusDelivery = ViewBindings.findChildViewById(rootView, id);
      if (statusDelivery == null) {
        break missingId;
      }

      id = R.id.statusQueue;
      ImageView statusQueue = ViewBindings.findChildViewById(rootView, id);
      if (statusQueue == null) {
        break missingId;
      }

      id = R.id.statusTakeAway;
      ImageView statusTakeAway = ViewBindings.findChildViewById(rootView, id);
      if (statusTakeAway == null) {
        break missingId;
      }

      id = R.id.tvBoardType;
      TextViewCustomRSU tvBoardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException.
      return new ViewTypeshopBinding((LinearLayout) rootView, statusDelivery, statusQueue,
          statusTakeAway, tvBoardType);
    }
    // getResourceName maps the integer id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
