/*
 * Binds a layout with a LinearLayout root. bind looks up one ImageViewBorder and four
 * TextViewCustomRSU views by id, in that order, and wraps them in a holder whose fields stay fixed
 * for its life. lineInbox is not looked up but is the root itself, so lineInbox and getRoot return
 * the same object. A missing child stops bind with a NullPointerException naming its id.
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
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ItemInBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewBorder imageLogo;

  /**
   * This is an alias of the root view, set from rootView in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout lineInbox;

  @NonNull
  public final TextViewCustomRSU textNotifDate;

  @NonNull
  public final TextViewCustomRSU textNotifLocation;

  @NonNull
  public final TextViewCustomRSU textNotifMessage;

  @NonNull
  public final TextViewCustomRSU textNotifTitle;

  private ItemInBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageViewBorder imageLogo,
      @NonNull LinearLayout lineInbox, @NonNull TextViewCustomRSU textNotifDate,
      @NonNull TextViewCustomRSU textNotifLocation, @NonNull TextViewCustomRSU textNotifMessage,
      @NonNull TextViewCustomRSU textNotifTitle) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.lineInbox = lineInbox;
    this.textNotifDate = textNotifDate;
    this.textNotifLocation = textNotifLocation;
    this.textNotifMessage = textNotifMessage;
    this.textNotifTitle = textNotifTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because inflating with attach set would return parent
    // instead of the item root.
    View root = inflater.inflate(R.layout.item_in_box, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInBoxBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // imageLogo is checked first, so if it and a text view are both missing, only imageLogo is
      // reported.
      id = R.id.imageLogo;
      ImageViewBorder imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The cast sits between lookups. When imageLogo is found but the root is not a LinearLayout,
      // a ClassCastException is thrown before any text view is checked.
      LinearLayout lineInbox = (LinearLayout) rootView;

      id = R.id.textNotifDate;
      TextViewCustomRSU textNotifDate = ViewBindings.findChildViewById(rootView, id);
      if (textNotifDate == null) {
        break missingId;
      }

      id = R.id.textNotifLocation;
      TextViewCustomRSU textNotifLocation = ViewBindings.findChildViewById(rootView, id);
      if (textNotifLocation == null) {
        break missingId;
      }

      id = R.id.textNotifMessage;
      TextViewCustomRSU textNotifMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNotifMessage == null) {
        break missingId;
      }

      id = R.id.textNotifTitle;
      TextViewCustomRSU textNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNotifTitle == null) {
        break missingId;
      }

      return new ItemInBoxBinding((LinearLayout) rootView, imageLogo, lineInbox, textNotifDate,
          textNotifLocation, textNotifMessage, textNotifTitle);
    }
    // id holds the last value assigned before the break. For example, a missing textNotifLocation
    // leaves id at R.id.textNotifLocation, and the message ends in ":id/textNotifLocation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
