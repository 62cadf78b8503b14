/*
 * Binds the item_service_ticket row, a LinearLayout with a single service-name text view. With
 * only one child to find, bind checks it directly and throws in place, so it needs no labeled
 * block; both inflate overloads end in this bind.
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

public final class ItemServiceTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomRSU textNameService;

  private ItemServiceTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustomRSU textNameService) {
    this.rootView = rootView;
    this.textNameService = textNameService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTicketBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no descendant has this id, which is the one failure this
    // method reports by name.
    int id = R.id.textNameService;
    TextViewCustomRSU textNameService = ViewBindings.findChildViewById(rootView, id);
    if (textNameService == null) {
      // The message carries the resource name of textNameService, so the exception points to the
      // layout that lacks it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast, not searched, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the NullPointerException above.
    return new ItemServiceTicketBinding((LinearLayout) rootView, textNameService);
  }
}
