/*
 * Binds the event form layout, whose root is a LinearLayout, to typed fields for the shop image
 * and texts, a title text, two buttons, a toolbar and a form container. inflate creates the tree
 * and forwards its root to bind, while bind can also wrap a tree inflated elsewhere. bind finds
 * the ten required children by id, in field order, and passes them to the private constructor. If
 * any lookup comes back null, binding stops and a NullPointerException names the first missing id.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * All references are final and assigned once at construction, so a binding stays tied to the
 * single tree it was created from.
 */
public final class FragmentEventFormBinding implements ViewBinding {
  /**
   * Filled from bind's argument after a cast to LinearLayout, which requires the layout's root
   * element to be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final ButtonCustomRSU btnNavigator;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder imShop;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutForm;

  /**
   * Typed as RelativeLayout and filled from R.id.linearLayout4; callers must use it as that
   * declared type.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextViewCustomRSU tvShopLocation;

  @NonNull
  public final TextViewCustomRSU tvShopName;

  @NonNull
  public final TextViewCustomRSU tvTitleCode;

  /**
   * Reached only from bind once all ten lookups are non-null, so every public field of an instance
   * holds a found view.
   */
  private FragmentEventFormBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull ButtonCustomRSU btnNavigator,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder imShop,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutForm,
      @NonNull RelativeLayout linearLayout4, @NonNull TextViewCustomRSU tvShopLocation,
      @NonNull TextViewCustomRSU tvShopName, @NonNull TextViewCustomRSU tvTitleCode) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.btnNavigator = btnNavigator;
    this.headerToolbar = headerToolbar;
    this.imShop = imShop;
    this.layoutCenter = layoutCenter;
    this.layoutForm = layoutForm;
    this.linearLayout4 = linearLayout4;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvTitleCode = tvTitleCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root has no layout params
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root instead of parent; parent is used
    // only for layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_event_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the layout root works the same whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEventFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break id names the view that failed.
    // Example: without layoutForm, the first five lookups pass, id is R.id.layoutForm, and control
    // jumps to the throw.
    missingId: {
      id = R.id.btGetQueue;
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
        break missingId;
      }

      id = R.id.btnNavigator;
      ButtonCustomRSU btnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigator == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imShop;
      ImageViewBorder imShop = ViewBindings.findChildViewById(rootView, id);
      if (imShop == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvShopLocation;
      TextViewCustomRSU tvShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLocation == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextViewCustomRSU tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitleCode;
      TextViewCustomRSU tvTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root other than a LinearLayout,
      // even with all children present.
      return new FragmentEventFormBinding((LinearLayout) rootView, btGetQueue, btnNavigator,
          headerToolbar, imShop, layoutCenter, layoutForm, linearLayout4, tvShopLocation, tvShopName,
          tvTitleCode);
    }
    // Only reached by a break; the id is converted to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
