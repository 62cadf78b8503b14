/*
 * Binds the drive-through menu-list layout, whose root is a RelativeLayout, to an object holding
 * nine typed child views. inflate creates the root and passes it to bind. bind resolves each ID in
 * order, stops at the first one that is missing, and throws with that ID's name. Otherwise it
 * calls the private constructor. One field, layoutView, is not looked up but taken from the root
 * itself.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valtabex.customui.widget.TabLayoutCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.TextViewCustomRSU;

public final class FragmentDriveThruMenuListBinding implements ViewBinding {
  /**
   * The same object as layoutView, so getRoot() and layoutView are two references to one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Needs no ID lookup and can never be missing. findChildViewById only searches below the root,
   * which is why bind takes this field directly from rootView.
   */
  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final ViewPager pageTypeMenu;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TabLayoutCustomRSU tabTypeMenu;

  @NonNull
  public final TextViewCustomRSU tvAmount;

  private FragmentDriveThruMenuListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull LinearLayout layoutMenu, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutView, @NonNull ViewPager pageTypeMenu,
      @NonNull RecyclerView recyclerViewMenu, @NonNull TabLayoutCustomRSU tabTypeMenu,
      @NonNull TextViewCustomRSU tvAmount) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.headerToolbar = headerToolbar;
    this.layoutMenu = layoutMenu;
    this.layoutTop = layoutTop;
    this.layoutView = layoutView;
    this.pageTypeMenu = pageTypeMenu;
    this.recyclerViewMenu = recyclerViewMenu;
    this.tabTypeMenu = tabTypeMenu;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveThruMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveThruMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, with parent used only
    // for its layout params. If attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_drive_thru_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveThruMenuListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so the exception can name the missing view.
    int id;
    // Each lookup that finds nothing breaks out of this block with id naming the missing view, and
    // the code after the block reports it.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // layoutView is the root view itself.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      // The layoutView step above leaves id unchanged. This is harmless because that step has no
      // failure branch, so any break still reports the ID that actually failed.
      id = R.id.pageTypeMenu;
      ViewPager pageTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (pageTypeMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.tabTypeMenu;
      TabLayoutCustomRSU tabTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (tabTypeMenu == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextViewCustomRSU tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as layoutView. Both casts require the
      // layout's top element to be a RelativeLayout.
      return new FragmentDriveThruMenuListBinding((RelativeLayout) rootView, edtSearch,
          headerToolbar, layoutMenu, layoutTop, layoutView, pageTypeMenu, recyclerViewMenu,
          tabTypeMenu, tvAmount);
    }
    // Converts the failing int ID into its resource name, for example the entry for tvAmount if
    // that is the first view not found, so the error names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
