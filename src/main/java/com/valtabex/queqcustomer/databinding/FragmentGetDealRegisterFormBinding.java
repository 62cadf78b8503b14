/*
 * Gives typed access to the eight views of the fragment_get_deal_register_form layout. inflate
 * builds the layout and passes its root to bind, and bind can also be called on a root made
 * elsewhere. bind finds every child by id in declaration order and constructs the binding only
 * when none is missing; otherwise it stops at the first gap and throws with that id's resource
 * name.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGetDealRegisterFormBinding implements ViewBinding {
  /**
   * Same object that bind was given; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ButtonCustomRSU btOk;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imDeal;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutRegisterForm;

  @NonNull
  public final TextViewCustomRSU tvContent;

  @NonNull
  public final TextViewCustomRSU tvTerm;

  /**
   * Reachable only from bind, after all eight lookups have succeeded.
   */
  private FragmentGetDealRegisterFormBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ButtonCustomRSU btOk,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView imDeal,
      @NonNull RelativeLayout layoutCenter, @NonNull LinearLayout layoutRegisterForm,
      @NonNull TextViewCustomRSU tvContent, @NonNull TextViewCustomRSU tvTerm) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btOk = btOk;
    this.headerToolbar = headerToolbar;
    this.imDeal = imDeal;
    this.layoutCenter = layoutCenter;
    this.layoutRegisterForm = layoutRegisterForm;
    this.tvContent = tvContent;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetDealRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetDealRegisterFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done
    // separately below, so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_get_deal_register_form, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetDealRegisterFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from bottomLayout to tvTerm; with btOk and tvTerm both absent, only btOk is
    // named in the exception.
    missingId: {
      id = R.id.bottomLayout;
      // Null when no descendant of rootView has this id.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btOk;
      ButtonCustomRSU btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imDeal;
      ImageView imDeal = ViewBindings.findChildViewById(rootView, id);
      if (imDeal == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutRegisterForm;
      LinearLayout layoutRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterForm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustomRSU tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextViewCustomRSU tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, even though every child
      // was found.
      return new FragmentGetDealRegisterFormBinding((LinearLayout) rootView, bottomLayout, btOk,
          headerToolbar, imDeal, layoutCenter, layoutRegisterForm, tvContent, tvTerm);
    }
    // id holds the value set just before the failing lookup, so the message names exactly that
    // view, such as one ending in id/btOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
