/*
 * Binds the views of R.layout.fragment_location, a RelativeLayout root with a background image, a
 * next button and three inner containers. bind finds five children by id, while layoutMain is the
 * root view itself. It constructs the binding only after all of them are present.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btNext;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTop;

  private FragmentLocationBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustomRSU btNext,
      @NonNull ImageView imBackground, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.imBackground = imBackground;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the returned View is always this layout's
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Checks run in declaration order, and the first null found decides the id named in the
    // exception.
    missingId: {
      id = R.id.btNext;
      ButtonCustomRSU btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.imBackground;
      ImageView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      // Taken from the root itself by a cast rather than a lookup, so it needs no null check and
      // is the same object as rootView; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // rootView and layoutMain are passed as the same object, one for getRoot and one for the
      // named field.
      return new FragmentLocationBinding((RelativeLayout) rootView, btNext, imBackground,
          layoutBottom, layoutCenter, layoutMain, layoutTop);
    }
    // Reached only by a break; if layoutTop is missing, for example, id is still R.id.layoutTop
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
