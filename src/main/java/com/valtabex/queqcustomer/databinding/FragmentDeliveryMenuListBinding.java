/*
 * Binds the layout fragment_delivery_menu_list, whose RelativeLayout root holds a header toolbar,
 * a LinearLayoutCompat, a RelativeLayout, a RecyclerView and three custom text views. bind finds
 * those seven children by id in field order and takes layoutView from the root itself. It throws
 * at the first missing child, so a returned holder has all fields set. Both inflate overloads
 * build the view tree and hand its root to bind.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.TextViewCustomRSU;

public final class FragmentDeliveryMenuListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout. bind's cast means the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayoutCompat layoutMenu;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Same object as rootView, because bind takes it from the root and not from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvPlaceMessage;

  @NonNull
  public final TextViewCustomRSU tvTimeMessage;

  private FragmentDeliveryMenuListBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayoutCompat layoutMenu,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout layoutView,
      @NonNull RecyclerView recyclerView, @NonNull TextViewCustomRSU tvAmount,
      @NonNull TextViewCustomRSU tvPlaceMessage, @NonNull TextViewCustomRSU tvTimeMessage) {
    this.rootView = rootView;
    this.headerToolbar = headerToolbar;
    this.layoutMenu = layoutMenu;
    this.layoutTop = layoutTop;
    this.layoutView = layoutView;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvPlaceMessage = tvPlaceMessage;
    this.tvTimeMessage = tvTimeMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens by hand below. With
    // attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_delivery_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block exits at the first lookup returning null, with id still holding that view's id.
    // For example, a layout without tvAmount stops here with id equal to R.id.tvAmount, and the
    // later text views are never searched.
    missingId: {
      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayoutCompat layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is unchanged and this step never triggers the
      // missing-view error.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPlaceMessage;
      TextViewCustomRSU tvPlaceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeMessage;
      TextViewCustomRSU tvTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMessage == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed. The root is passed both as rootView
      // and as layoutView.
      return new FragmentDeliveryMenuListBinding((RelativeLayout) rootView, headerToolbar,
          layoutMenu, layoutTop, layoutView, recyclerView, tvAmount, tvPlaceMessage,
          tvTimeMessage);
    }
    // Converts the id from the failed lookup into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
