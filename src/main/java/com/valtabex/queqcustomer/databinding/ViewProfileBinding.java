/*
 * Binds the view_profile layout: a RoundedImageView, an ImageView and two text views inside a
 * ConstraintLayout root, which is also exposed as lineProfile. inflate passes the new tree to
 * bind. bind searches four children in a fixed order, casts the root partway through, and then
 * builds the instance. Nothing else is held.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.TextViewCustomRSU;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProfileAvatar;

  @NonNull
  public final ImageView ivProfileSetting;

  /**
   * Same object as the root, obtained by cast in bind.
   */
  @NonNull
  public final ConstraintLayout lineProfile;

  @NonNull
  public final TextViewCustomRSU tvHelloName;

  @NonNull
  public final TextViewCustomRSU tvWelcomePlace;

  private ViewProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProfileAvatar, @NonNull ImageView ivProfileSetting,
      @NonNull ConstraintLayout lineProfile, @NonNull TextViewCustomRSU tvHelloName,
      @NonNull TextViewCustomRSU tvWelcomePlace) {
    this.rootView = rootView;
    this.ivProfileAvatar = ivProfileAvatar;
    this.ivProfileSetting = ivProfileSetting;
    this.lineProfile = lineProfile;
    this.tvHelloName = tvHelloName;
    this.tvWelcomePlace = tvWelcomePlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params, so the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivProfileAvatar, ivProfileSetting, tvHelloName, tvWelcomePlace. With only
      // tvHelloName absent, the two images are found, the root cast passes, and id ends as
      // R.id.tvHelloName.
      id = R.id.ivProfileAvatar;
      RoundedImageView ivProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileAvatar == null) {
        break missingId;
      }

      id = R.id.ivProfileSetting;
      ImageView ivProfileSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSetting == null) {
        break missingId;
      }

      // The cast sits after the two image lookups, so a missing image is reported before a wrong
      // root type could throw ClassCastException.
      ConstraintLayout lineProfile = (ConstraintLayout) rootView;

      id = R.id.tvHelloName;
      TextViewCustomRSU tvHelloName = ViewBindings.findChildViewById(rootView, id);
      if (tvHelloName == null) {
        break missingId;
      }

      id = R.id.tvWelcomePlace;
      TextViewCustomRSU tvWelcomePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomePlace == null) {
        break missingId;
      }

      // By this point all four children exist and the root has passed the ConstraintLayout cast.
      return new ViewProfileBinding((ConstraintLayout) rootView, ivProfileAvatar, ivProfileSetting,
          lineProfile, tvHelloName, tvWelcomePlace);
    }
    // Converts the id left by the failing lookup into its resource name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
