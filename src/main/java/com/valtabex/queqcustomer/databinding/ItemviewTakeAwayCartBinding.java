/*
 * Gives typed access to the twelve child views of the itemview_take_away_cart layout, whose root
 * must be a RelativeLayout. Either inflate overload builds the view tree and hands its root to
 * bind. Bind finds every child by ID and only then calls the private constructor, so an instance
 * exists only when all twelve fields are non-null. The fields are final and set once; callers read
 * them directly and use getRoot to place the whole row.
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

public final class ItemviewTakeAwayCartBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btAdd;

  @NonNull
  public final ImageButton btDeleteMenu;

  @NonNull
  public final ImageButton btMinus;

  @NonNull
  public final EditTextCustomRSU etRemark;

  @NonNull
  public final ImageViewBorder imMenu;

  @NonNull
  public final LinearLayout layoutAddOn;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvMenuDesc;

  @NonNull
  public final TextViewCustomRSU tvMenuName;

  @NonNull
  public final TextViewCustomRSU tvMenuPrice;

  private ItemviewTakeAwayCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btAdd,
      @NonNull ImageButton btDeleteMenu, @NonNull ImageButton btMinus,
      @NonNull EditTextCustomRSU etRemark, @NonNull ImageViewBorder imMenu,
      @NonNull LinearLayout layoutAddOn, @NonNull RelativeLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull TextViewCustomRSU tvAmount,
      @NonNull TextViewCustomRSU tvMenuDesc, @NonNull TextViewCustomRSU tvMenuName,
      @NonNull TextViewCustomRSU tvMenuPrice) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btDeleteMenu = btDeleteMenu;
    this.btMinus = btMinus;
    this.etRemark = etRemark;
    this.imMenu = imMenu;
    this.layoutAddOn = layoutAddOn;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.tvAmount = tvAmount;
    this.tvMenuDesc = tvMenuDesc;
    this.tvMenuName = tvMenuName;
    this.tvMenuPrice = tvMenuPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewTakeAwayCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so the layout_ attributes
    // on the XML root take effect only once the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewTakeAwayCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. attachToRoot is false
    // because inflate would otherwise return the parent instead of the new row.
    View root = inflater.inflate(R.layout.itemview_take_away_cart, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewTakeAwayCartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // A break jumps past the return to the exception code below, and id still holds the ID whose
    // lookup failed.
    missingId: {
      id = R.id.btAdd;
      // findChildViewById searches below rootView, not the root itself. A view of another class
      // under this ID throws ClassCastException at this assignment instead of producing the
      // missing-view message.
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

      id = R.id.etRemark;
      EditTextCustomRSU etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.tvMenuDesc;
      TextViewCustomRSU tvMenuDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDesc == null) {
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

      // This cast needs the layout root to be a RelativeLayout and runs only after all twelve
      // lookups have passed.
      return new ItemviewTakeAwayCartBinding((RelativeLayout) rootView, btAdd, btDeleteMenu,
          btMinus, etRemark, imMenu, layoutAddOn, layoutLeft, layoutRight, tvAmount, tvMenuDesc,
          tvMenuName, tvMenuPrice);
    }
    // For example, if only btMinus is missing, btAdd and btDeleteMenu are found and id is
    // R.id.btMinus. The message then ends in id/btMinus, and the later children are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
