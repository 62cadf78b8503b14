/*
 * Gives typed access to R.layout.fragment_privacy: cancel and confirm buttons, a CustomWebView, a
 * header toolbar, two container layouts and a version text view. inflate builds the tree and
 * passes its root to bind, or bind can be called on a tree that already exists. bind finds all
 * seven children by id in alphabetical order and passes them to the private constructor, so every
 * field of an instance is non-null. When a child is absent, it throws a NullPointerException
 * naming the first missing id.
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

import com.valtabex.customui.widget.CustomWebView;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btCancel;

  @NonNull
  public final ButtonCustomRSU btConfirm;

  /**
   * Bound to R.id.customWebview. The layout must declare CustomWebView or a subclass of it under
   * that id, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final CustomWebView customWebview;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvVersion;

  private FragmentPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btCancel, @NonNull ButtonCustomRSU btConfirm,
      @NonNull CustomWebView customWebview, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull TextViewCustomRSU tvVersion) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.customWebview = customWebview;
    this.headerToolbar = headerToolbar;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned view is the inflated root even when the caller asks for
    // attachment below.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Since id is set before each search, a missing btConfirm leaves the block with id equal to
    // R.id.btConfirm, after btCancel was already found.
    missingId: {
      id = R.id.btCancel;
      ButtonCustomRSU btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      ButtonCustomRSU btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.customWebview;
      CustomWebView customWebview = ViewBindings.findChildViewById(rootView, id);
      if (customWebview == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextViewCustomRSU tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a RelativeLayout for the
      // cast.
      return new FragmentPrivacyBinding((RelativeLayout) rootView, btCancel, btConfirm,
          customWebview, headerToolbar, layoutBottom, layoutTop, tvVersion);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
