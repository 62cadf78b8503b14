/*
 * Binds the login screen layout to typed fields, so callers reach its four buttons, Google sign-in
 * button, background image, containers and guest text without any casts. The static inflate
 * methods build the view tree from the layout resource and hand its root to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one that is absent, throwing
 * an exception that carries that id's resource name. A successful bind yields an immutable holder
 * whose top view is returned by getRoot.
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

import com.google.android.gms.common.SignInButton;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU ibtEmail;

  @NonNull
  public final ButtonCustomRSU ibtFB;

  @NonNull
  public final ButtonCustomRSU ibtGoogle;

  @NonNull
  public final ButtonCustomRSU ibtLine;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final SignInButton signInGp;

  @NonNull
  public final TextViewCustomRSU tvLoginGuest;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustomRSU ibtEmail,
      @NonNull ButtonCustomRSU ibtFB, @NonNull ButtonCustomRSU ibtGoogle,
      @NonNull ButtonCustomRSU ibtLine, @NonNull ImageView imBackground,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutCenter,
      @NonNull RelativeLayout layoutMain, @NonNull SignInButton signInGp,
      @NonNull TextViewCustomRSU tvLoginGuest) {
    this.rootView = rootView;
    this.ibtEmail = ibtEmail;
    this.ibtFB = ibtFB;
    this.ibtGoogle = ibtGoogle;
    this.ibtLine = ibtLine;
    this.imBackground = imBackground;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutMain = layoutMain;
    this.signInGp = signInGp;
    this.tvLoginGuest = tvLoginGuest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself; the layout
    // root's layout_ attributes have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root rather than
    // parent; parent is still used to build that root's layout params. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.ibtEmail;
      // findChildViewById searches below rootView and returns null when no view has this id. A
      // view that has the id but is of another type fails the assignment's cast with
      // ClassCastException and never reaches the null check.
      ButtonCustomRSU ibtEmail = ViewBindings.findChildViewById(rootView, id);
      if (ibtEmail == null) {
        break missingId;
      }

      id = R.id.ibtFB;
      ButtonCustomRSU ibtFB = ViewBindings.findChildViewById(rootView, id);
      if (ibtFB == null) {
        break missingId;
      }

      id = R.id.ibtGoogle;
      ButtonCustomRSU ibtGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ibtGoogle == null) {
        break missingId;
      }

      id = R.id.ibtLine;
      ButtonCustomRSU ibtLine = ViewBindings.findChildViewById(rootView, id);
      if (ibtLine == null) {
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

      // The root view itself is layoutMain.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.sign_in_gp;
      SignInButton signInGp = ViewBindings.findChildViewById(rootView, id);
      if (signInGp == null) {
        break missingId;
      }

      id = R.id.tvLoginGuest;
      TextViewCustomRSU tvLoginGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGuest == null) {
        break missingId;
      }

      // Reached only when every child lookup above succeeded; the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, ibtEmail, ibtFB, ibtGoogle,
          ibtLine, imBackground, layoutBottom, layoutCenter, layoutMain, signInGp, tvLoginGuest);
    }
    // For a missing ibtGoogle this gives "com.valtabex.queqcustomer:id/ibtGoogle", so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails on the first absent view, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
