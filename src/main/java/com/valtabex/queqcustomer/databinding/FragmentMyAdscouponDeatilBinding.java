/*
 * Binds the ad coupon detail layout to typed fields: a use button, a header toolbar, a deal image,
 * a rounded shop image, a scroll container and five text views. inflate creates the tree from the
 * layout resource and hands the root to bind. bind resolves each child by id in a fixed order and
 * leaves at the first miss, throwing with the missing id's name. getRoot returns the
 * ConstraintLayout at the top, and the returned holder's fields cannot be reassigned.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentMyAdscouponDeatilBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCustomRSU btUse;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imDeal;

  /**
   * RoundedImageView comes from the makeramen library; the layout must declare this exact class at
   * imShop or the typed lookup in bind fails.
   */
  @NonNull
  public final RoundedImageView imShop;

  /**
   * Container found by id like any other child; the text views are found by their own ids wherever
   * they sit under rootView, not through this field.
   */
  @NonNull
  public final ScrollView scrollviewContent;

  @NonNull
  public final TextViewCustomRSU tvCouponDesc;

  @NonNull
  public final TextViewCustomRSU tvCouponDetailName;

  @NonNull
  public final TextViewCustomRSU tvCouponExpire;

  @NonNull
  public final TextViewCustomRSU tvCouponName;

  @NonNull
  public final TextViewCustomRSU tvTimeUse;

  private FragmentMyAdscouponDeatilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCustomRSU btUse, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView imDeal, @NonNull RoundedImageView imShop,
      @NonNull ScrollView scrollviewContent, @NonNull TextViewCustomRSU tvCouponDesc,
      @NonNull TextViewCustomRSU tvCouponDetailName, @NonNull TextViewCustomRSU tvCouponExpire,
      @NonNull TextViewCustomRSU tvCouponName, @NonNull TextViewCustomRSU tvTimeUse) {
    this.rootView = rootView;
    this.btUse = btUse;
    this.headerToolbar = headerToolbar;
    this.imDeal = imDeal;
    this.imShop = imShop;
    this.scrollviewContent = scrollviewContent;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponDetailName = tvCouponDetailName;
    this.tvCouponExpire = tvCouponExpire;
    this.tvCouponName = tvCouponName;
    this.tvTimeUse = tvTimeUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAdscouponDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and getRoot() must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAdscouponDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_my_adscoupon_deatil, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAdscouponDeatilBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error message built after the block.
    int id;
    missingId: {
      id = R.id.btUse;
      // If btUse is absent the block is left at once and none of the nine later views are looked
      // up.
      ButtonCustomRSU btUse = ViewBindings.findChildViewById(rootView, id);
      if (btUse == null) {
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

      id = R.id.imShop;
      RoundedImageView imShop = ViewBindings.findChildViewById(rootView, id);
      if (imShop == null) {
        break missingId;
      }

      id = R.id.scrollviewContent;
      // A view with this id that is not a ScrollView throws ClassCastException rather than
      // returning null.
      ScrollView scrollviewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewContent == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextViewCustomRSU tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponDetailName;
      TextViewCustomRSU tvCouponDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDetailName == null) {
        break missingId;
      }

      id = R.id.tvCouponExpire;
      TextViewCustomRSU tvCouponExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpire == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextViewCustomRSU tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tvTimeUse;
      TextViewCustomRSU tvTimeUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUse == null) {
        break missingId;
      }

      // Reached only when all ten children were found; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentMyAdscouponDeatilBinding((ConstraintLayout) rootView, btUse, headerToolbar,
          imDeal, imShop, scrollviewContent, tvCouponDesc, tvCouponDetailName, tvCouponExpire,
          tvCouponName, tvTimeUse);
    }
    // Yields the package-qualified name, for example "com.valtabex.queqcustomer:id/btUse". An id
    // that cannot be resolved throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
