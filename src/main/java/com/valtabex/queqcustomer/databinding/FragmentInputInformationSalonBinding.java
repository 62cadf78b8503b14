/*
 * Gives typed access to the views of R.layout.fragment_input_information_salon: a LinearLayout
 * root holding a header toolbar, a logo image, two labels, two RecyclerViews, a FrameLayout
 * container and a next button. inflate creates the tree, and bind resolves the eight children by
 * id, failing on the first one not found. The private constructor only receives views that passed
 * those checks, so every view field is non-null and fixed for the life of the binding.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentInputInformationSalonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnNext;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivLogo;

  @NonNull
  public final RecyclerView recyclerListFrom;

  @NonNull
  public final RecyclerView recyclerService;

  @NonNull
  public final TextViewCustomRSU tvName;

  @NonNull
  public final TextViewCustomRSU tvPlace;

  private FragmentInputInformationSalonBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnNext, @NonNull FrameLayout frameContent,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder ivLogo,
      @NonNull RecyclerView recyclerListFrom, @NonNull RecyclerView recyclerService,
      @NonNull TextViewCustomRSU tvName, @NonNull TextViewCustomRSU tvPlace) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frameContent = frameContent;
    this.headerToolbar = headerToolbar;
    this.ivLogo = ivLogo;
    this.recyclerListFrom = recyclerListFrom;
    this.recyclerService = recyclerService;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputInformationSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputInformationSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below by hand, so the inflater
    // returns the root of this layout rather than parent.
    View root = inflater.inflate(R.layout.fragment_input_information_salon, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputInformationSalonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // The order of the checks decides which id is reported when several views are missing: the
    // first one in this sequence wins.
    missingId: {
      id = R.id.btnNext;
      ButtonCustomRSU btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The XML id is frame_content while the field is frameContent; renaming the id in the layout
      // means updating this lookup.
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageViewBorder ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.recyclerListFrom;
      RecyclerView recyclerListFrom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListFrom == null) {
        break missingId;
      }

      id = R.id.recyclerService;
      RecyclerView recyclerService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerService == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextViewCustomRSU tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot promises; a layout with another root
      // type fails here with ClassCastException.
      return new FragmentInputInformationSalonBinding((LinearLayout) rootView, btnNext, frameContent,
          headerToolbar, ivLogo, recyclerListFrom, recyclerService, tvName, tvPlace);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
