/*
 * Binds the delivery cart item layout: a LinearLayout root with three image buttons, a note field,
 * a bordered menu image, four nested layouts and three text views. inflate builds the view tree
 * and hands its root to bind, which resolves each child by id in a fixed order. Only a fully
 * resolved set of children reaches the private constructor. Any missing child ends in an exception
 * naming its resource, so every public field is non-null for the whole life of the binding.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewDeliveryCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as the LinearLayout the root must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btAdd;

  @NonNull
  public final ImageButton btDeleteMenu;

  @NonNull
  public final ImageButton btMinus;

  @NonNull
  public final EditTextCustomRSU edNote;

  @NonNull
  public final ImageViewBorder imMenu;

  @NonNull
  public final LinearLayout layoutAddOn;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvMenuPrice;

  /**
   * Only bind calls this, and only after every view has been found.
   */
  private ItemviewDeliveryCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btAdd, @NonNull ImageButton btDeleteMenu,
      @NonNull ImageButton btMinus, @NonNull EditTextCustomRSU edNote,
      @NonNull ImageViewBorder imMenu, @NonNull LinearLayout layoutAddOn,
      @NonNull LinearLayout layoutData, @NonNull RelativeLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull TextViewCustomRSU tvAmount,
      @NonNull TextViewCustomRSU tvMenuName, @NonNull TextViewCustomRSU tvMenuPrice) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btDeleteMenu = btDeleteMenu;
    this.btMinus = btMinus;
    this.edNote = edNote;
    this.imMenu = imMenu;
    this.layoutAddOn = layoutAddOn;
    this.layoutData = layoutData;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvAmount = tvAmount;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewDeliveryCartBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item root itself; attaching comes after, so
    // bind always gets the root and never parent.
    View root = inflater.inflate(R.layout.itemview_delivery_cart, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewDeliveryCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block gives all twelve lookups one failure exit; id is updated before each
    // lookup, so after a break it holds the id of the view that was not found.
    missingId: {
      id = R.id.btAdd;
      // If both btAdd and btMinus were missing, btAdd would be reported, because the first null
      // ends the checks.
      ImageButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btDeleteMenu;
      ImageButton btDeleteMenu = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteMenu == null) {
        break missingId;
      }

      id = R.id.btMinus;
      ImageButton btMinus = ViewBindings.findChildViewById(rootView, id);
      if (btMinus == null) {
        break missingId;
      }

      id = R.id.edNote;
      EditTextCustomRSU edNote = ViewBindings.findChildViewById(rootView, id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.imMenu;
      ImageViewBorder imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.layoutAddOn;
      LinearLayout layoutAddOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOn == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      TextViewCustomRSU tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.tvMenuPrice;
      TextViewCustomRSU tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      // The cast requires the root of whatever view is passed to bind to be a LinearLayout;
      // otherwise ClassCastException is thrown once all children are found.
      return new ItemviewDeliveryCartBinding((LinearLayout) rootView, btAdd, btDeleteMenu, btMinus,
          edNote, imMenu, layoutAddOn, layoutData, layoutLeft, layoutRight, tvAmount, tvMenuName,
          tvMenuPrice);
    }
    // Turns the numeric id into its readable resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
