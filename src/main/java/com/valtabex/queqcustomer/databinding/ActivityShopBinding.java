/*
 * Binds the activity_shop layout to typed fields so callers can reach its views without looking
 * them up. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * seven child ids in a fixed order and wraps the bottomMenuVirtual child in a nested binding. It
 * then builds one immutable instance, or throws a NullPointerException that names the missing
 * view. getRoot returns the CoordinatorLayout that every field sits under.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.BottomMenu;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomMenu bottomMenu;

  @NonNull
  public final ViewBottomMenuNoqrBinding bottomMenuVirtual;

  @NonNull
  public final FrameLayout framelayoutContent;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final ProgressBar mainProgressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout vgContent;

  private ActivityShopBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomMenu bottomMenu,
      @NonNull ViewBottomMenuNoqrBinding bottomMenuVirtual,
      @NonNull FrameLayout framelayoutContent, @NonNull RelativeLayout layoutShop,
      @NonNull ProgressBar mainProgressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout vgContent) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.bottomMenuVirtual = bottomMenuVirtual;
    this.framelayoutContent = framelayoutContent;
    this.layoutShop = layoutShop;
    this.mainProgressBar = mainProgressBar;
    this.relativeLayout = relativeLayout;
    this.vgContent = vgContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element are not resolved against any
    // container. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs to cast. Passing parent still lets the root's layout params be built for it,
    // and attaching is then done by hand. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so at a break id holds the view that was not found. On
    // success the method returns from inside the block, so the lines after it run only on failure.
    // Checks run top to bottom: if bottomMenu and vgContent were both absent, only bottomMenu
    // would be named.
    missingId: {
      id = R.id.bottomMenu;
      BottomMenu bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottomMenuVirtual;
      View bottomMenuVirtual = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuVirtual == null) {
        break missingId;
      }
      // Runs only once bottomMenuVirtual has been found. Anything thrown by the nested bind leaves
      // this method before the remaining ids are checked.
      ViewBottomMenuNoqrBinding bottomMenuVirtualBinding = ViewBottomMenuNoqrBinding.bind(bottomMenuVirtual);

      id = R.id.framelayout_content;
      FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutContent == null) {
        break missingId;
      }

      id = R.id.layoutShop;
      RelativeLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.main_progressBar;
      ProgressBar mainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainProgressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.vgContent;
      LinearLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. A root of another type fails
      // here with ClassCastException even when every child was found.
      return new ActivityShopBinding((CoordinatorLayout) rootView, bottomMenu,
          bottomMenuVirtualBinding, framelayoutContent, layoutShop, mainProgressBar, relativeLayout,
          vgContent);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing progress bar is
    // reported as id/main_progressBar after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
