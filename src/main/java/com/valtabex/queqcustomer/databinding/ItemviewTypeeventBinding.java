/*
 * Gives typed access to the itemview_typeevent layout: an ImageView, an inner LinearLayout and a
 * TextViewCustomRSU under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind finds the three children by ID and throws a NullPointerException naming the first one it
 * cannot find.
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

/**
 * layoutItem is found by ID among the root's descendants, while rootView is the root itself. Code
 * that styles the item should pick the one it means.
 */
public final class ItemviewTypeeventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imService;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextViewCustomRSU tvNameService;

  private ItemviewTypeeventBinding(@NonNull LinearLayout rootView, @NonNull ImageView imService,
      @NonNull LinearLayout layoutItem, @NonNull TextViewCustomRSU tvNameService) {
    this.rootView = rootView;
    this.imService = imService;
    this.layoutItem = layoutItem;
    this.tvNameService = tvNameService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTypeeventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since the root is attached with
   * parent.addView after inflation.
   */
  @NonNull
  public static ItemviewTypeeventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.itemview_typeevent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all three IDs below rootView and a LinearLayout root. The root cast happens only after
   * the three lookups succeed.
   */
  @NonNull
  public static ItemviewTypeeventBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    missingId: {
      // If imService and tvNameService are both missing, id stays at R.id.imService and only that
      // name is reported.
      id = R.id.imService;
      ImageView imService = ViewBindings.findChildViewById(rootView, id);
      if (imService == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvNameService;
      TextViewCustomRSU tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      return new ItemviewTypeeventBinding((LinearLayout) rootView, imService, layoutItem,
          tvNameService);
    }
    // Converts the ID to its full resource name for the NullPointerException message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
