/*
 * Binds the dialog_event_code layout: a root LinearLayout with a close button, a RecyclerView for
 * codes, and three text views for amount, date and time. The inflate overloads create the tree and
 * then call bind, which can also be used on a tree that already exists. bind looks up the five
 * children in a set order and stops at the first missing one, throwing with its resource name. A
 * layout that matches only in part therefore never yields an instance. Every field is final and
 * points into that one tree.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogEventCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonClose;

  @NonNull
  public final RecyclerView recyclerCode;

  @NonNull
  public final TextViewCustomRSU textAmount;

  @NonNull
  public final TextViewCustomRSU textDate;

  @NonNull
  public final TextViewCustomRSU textTime;

  private DialogEventCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonClose, @NonNull RecyclerView recyclerCode,
      @NonNull TextViewCustomRSU textAmount, @NonNull TextViewCustomRSU textDate,
      @NonNull TextViewCustomRSU textTime) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.recyclerCode = recyclerCode;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_event_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ButtonCustomRSU buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.recyclerCode;
      RecyclerView recyclerCode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCode == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextViewCustomRSU textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      // textAmount, textDate and textTime share one type, so only their ids tell them apart.
      id = R.id.textDate;
      TextViewCustomRSU textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextViewCustomRSU textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new DialogEventCodeBinding((LinearLayout) rootView, buttonClose, recyclerCode,
          textAmount, textDate, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
