/*
 * Binds the views of the take-away menu list layout to typed, non-null fields of one object: 26
 * children found by id, plus the root. Both inflate methods inflate the layout without attaching
 * it, optionally add it to a parent by hand, and then hand the root to bind. Alternatively, a
 * caller can pass an inflated view to bind directly. bind searches for each child in a fixed order
 * and stops at the first missing one, reporting that id's resource name in a NullPointerException.
 * Only when all lookups succeed is the private constructor called, so a binding never holds a null
 * view.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.customui.widget.TabLayoutCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.TextViewCustomRSU;

/**
 * There is no setter or rebind method; a new view tree needs a new inflate or bind call, and the
 * fields keep pointing at the tree they were bound to.
 */
public final class FragmentTakeAwayMenuListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, also exposed as layoutView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustomRSU etSearch;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageButton ibClearText;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final RelativeLayout layoutCategory;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutLocationDelivery;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutShopNotFound;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Same object as rootView, since bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutView;

  /**
   * The binding only holds this reference; it sets no adapter, so the pager shows nothing until
   * the caller configures it.
   */
  @NonNull
  public final ViewPager pageTypeMenu;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TextViewCustomRSU selectMenuTitle;

  @NonNull
  public final TabLayoutCustomRSU tabTypeMenu;

  @NonNull
  public final TextViewCustomRSU tvAddress;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  @NonNull
  public final TextViewCustomRSU tvName;

  @NonNull
  public final TextViewCustomRSU tvPhone;

  @NonNull
  public final TextViewCustomRSU tvSorry;

  @NonNull
  public final TextViewCustomRSU tvSorryBold;

  /**
   * Typed as plain View, so the lookup accepts a view of any class that carries this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the 27 view references in the order bind supplies them. Many parameters share a type,
   * such as the TextViewCustomRSU ones, so reordering arguments in either place would swap fields
   * silently instead of failing to compile.
   */
  private FragmentTakeAwayMenuListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustomRSU etSearch, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageButton ibClearText, @NonNull ImageView imgArrowLeft,
      @NonNull ImageView imgArrowRight, @NonNull ImageView imgNotFound,
      @NonNull ImageView ivEditAddress, @NonNull RelativeLayout layoutCategory,
      @NonNull RelativeLayout layoutFilter, @NonNull LinearLayout layoutLocationDelivery,
      @NonNull LinearLayout layoutMenu, @NonNull RelativeLayout layoutSearch,
      @NonNull ConstraintLayout layoutShopNotFound, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutView, @NonNull ViewPager pageTypeMenu,
      @NonNull RecyclerView recyclerViewCategory, @NonNull RecyclerView recyclerViewMenu,
      @NonNull TextViewCustomRSU selectMenuTitle, @NonNull TabLayoutCustomRSU tabTypeMenu,
      @NonNull TextViewCustomRSU tvAddress, @NonNull TextViewCustomRSU tvAmount,
      @NonNull TextViewCustomRSU tvName, @NonNull TextViewCustomRSU tvPhone,
      @NonNull TextViewCustomRSU tvSorry, @NonNull TextViewCustomRSU tvSorryBold,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headerToolbar = headerToolbar;
    this.ibClearText = ibClearText;
    this.imgArrowLeft = imgArrowLeft;
    this.imgArrowRight = imgArrowRight;
    this.imgNotFound = imgNotFound;
    this.ivEditAddress = ivEditAddress;
    this.layoutCategory = layoutCategory;
    this.layoutFilter = layoutFilter;
    this.layoutLocationDelivery = layoutLocationDelivery;
    this.layoutMenu = layoutMenu;
    this.layoutSearch = layoutSearch;
    this.layoutShopNotFound = layoutShopNotFound;
    this.layoutTop = layoutTop;
    this.layoutView = layoutView;
    this.pageTypeMenu = pageTypeMenu;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewMenu = recyclerViewMenu;
    this.selectMenuTitle = selectMenuTitle;
    this.tabTypeMenu = tabTypeMenu;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSorry = tvSorry;
    this.tvSorryBold = tvSorryBold;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeAwayMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentTakeAwayMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the root is added manually below; passing parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_take_away_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 26 lookups succeed; otherwise it throws for the first missing
   * id in lookup order. Example: with etSearch through layoutTop present but pageTypeMenu absent,
   * the cast of layoutView still runs, then the block exits with id set to R.id.pageTypeMenu, and
   * the message names pageTypeMenu.
   */
  @NonNull
  public static FragmentTakeAwayMenuListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.etSearch;
      // findChildViewById returns a generic type, so if a view with this id exists but has a
      // different class, the cast at this assignment throws ClassCastException instead of taking
      // the missing-id path.
      EditTextCustomRSU etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ibClearText;
      ImageButton ibClearText = ViewBindings.findChildViewById(rootView, id);
      if (ibClearText == null) {
        break missingId;
      }

      id = R.id.imgArrowLeft;
      ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgNotFound;
      ImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.layoutCategory;
      RelativeLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      RelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutLocationDelivery;
      LinearLayout layoutLocationDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationDelivery == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The same type rule applies: the view with this id must be a ConstraintLayout, or the
      // assignment fails with ClassCastException.
      id = R.id.layoutShopNotFound;
      ConstraintLayout layoutShopNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopNotFound == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found by its own id
      // and is cast directly. A non-RelativeLayout root fails here with ClassCastException, and id
      // is left at R.id.layoutTop.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.pageTypeMenu;
      ViewPager pageTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (pageTypeMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.selectMenuTitle;
      TextViewCustomRSU selectMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectMenuTitle == null) {
        break missingId;
      }

      id = R.id.tabTypeMenu;
      TabLayoutCustomRSU tabTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeMenu == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextViewCustomRSU tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextViewCustomRSU tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSorry;
      TextViewCustomRSU tvSorry = ViewBindings.findChildViewById(rootView, id);
      if (tvSorry == null) {
        break missingId;
      }

      id = R.id.tvSorryBold;
      TextViewCustomRSU tvSorryBold = ViewBindings.findChildViewById(rootView, id);
      if (tvSorryBold == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Last lookup; if only this one fails, id holds R.id.viewLine and the 25 views already found
      // are dropped with no binding created.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as layoutView, so getRoot() and layoutView return
      // the same object.
      return new FragmentTakeAwayMenuListBinding((RelativeLayout) rootView, etSearch, headerToolbar,
          ibClearText, imgArrowLeft, imgArrowRight, imgNotFound, ivEditAddress, layoutCategory,
          layoutFilter, layoutLocationDelivery, layoutMenu, layoutSearch, layoutShopNotFound,
          layoutTop, layoutView, pageTypeMenu, recyclerViewCategory, recyclerViewMenu,
          selectMenuTitle, tabTypeMenu, tvAddress, tvAmount, tvName, tvPhone, tvSorry, tvSorryBold,
          viewLine);
    }
    // Reached only by a break, and every lookup assigns id before searching, so id always names
    // the lookup that failed; getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
