/*
 * Inflates the fragment_search layout and binds eight required descendant views under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks each id up in turn
 * and throws naming the first one absent; otherwise the caller gets a holder whose fields all
 * point into that one tree.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btCancel;

  @NonNull
  public final EditTextCustomRSU etSearch;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutNoShop;

  /**
   * Kept as a plain RecyclerView; nothing here sets an adapter or layout manager, so the code
   * using this binding must do it.
   */
  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextViewCustomRSU tvNoShop;

  @NonNull
  public final TextViewCustomRSU tvNoShop2;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU btCancel,
      @NonNull EditTextCustomRSU etSearch, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull LinearLayout layoutNoShop,
      @NonNull RecyclerView rvShop, @NonNull TextViewCustomRSU tvNoShop,
      @NonNull TextViewCustomRSU tvNoShop2) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.etSearch = etSearch;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutNoShop = layoutNoShop;
    this.rvShop = rvShop;
    this.tvNoShop = tvNoShop;
    this.tvNoShop2 = tvNoShop2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root, which bind needs, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Adding the view here needs a non-null parent; the one-argument inflate never reaches this
    // branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight ids in field order and builds the holder only after all of them are found.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      id = R.id.btCancel;
      ButtonCustomRSU btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditTextCustomRSU etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Plain ImageView lookups follow the same rule as the custom widgets: if this id is missing,
      // the chain stops with id set to R.id.imageView2.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layoutNoShop;
      LinearLayout layoutNoShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoShop == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tvNoShop;
      TextViewCustomRSU tvNoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShop == null) {
        break missingId;
      }

      id = R.id.tvNoShop2;
      TextViewCustomRSU tvNoShop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShop2 == null) {
        break missingId;
      }

      // rootView is cast only here, after the eight lookups, so a missing child is reported before
      // a wrong root type.
      return new FragmentSearchBinding((LinearLayout) rootView, btCancel, etSearch, imageView2,
          imageView3, layoutNoShop, rvShop, tvNoShop, tvNoShop2);
    }
    // id still holds the failed lookup, for example R.id.tvNoShop if that view is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
