/*
 * Gives typed access to the views of the service-list screen, whose root is a LinearLayout: a
 * confirm button, a toolbar, a menu image, two RelativeLayouts and a RecyclerView. inflate creates
 * the layout and passes its root to bind, and bind can also be used alone with an existing root.
 * bind resolves six child ids in a fixed order. It either returns a binding holding all six or
 * throws an exception naming the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;

public final class FragmentServiceListServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btConfirm;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Private, so each instance comes from bind with all six views already checked as non-null.
   */
  private FragmentServiceListServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btConfirm, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView imMenu, @NonNull RelativeLayout layoutCenter,
      @NonNull RelativeLayout linearLayout4, @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.headerToolbar = headerToolbar;
    this.imMenu = imMenu;
    this.layoutCenter = layoutCenter;
    this.linearLayout4 = linearLayout4;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the returned root is not part
    // of any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value returned is always the layout's root,
    // which bind expects. The parent only lends its layout params type.
    View root = inflater.inflate(R.layout.fragment_service_list_service, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id set to that view's id, which drops control
    // to the throw below; success returns from inside the block.
    missingId: {
      id = R.id.btConfirm;
      ButtonCustomRSU btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imMenu;
      ImageView imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // six lookups pass.
      return new FragmentServiceListServiceBinding((LinearLayout) rootView, btConfirm,
          headerToolbar, imMenu, layoutCenter, linearLayout4, rvService);
    }
    // Only the first missing id, in order btConfirm, headerToolbar, imMenu, layoutCenter,
    // linearLayout4, rvService, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
