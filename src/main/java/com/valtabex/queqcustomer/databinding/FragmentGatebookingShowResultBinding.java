/*
 * Binds the fragment_gatebooking_show_result layout, whose root is a ConstraintLayout, to eight
 * final fields for its button, three images and four text views. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and either builds the
 * instance through the private constructor or throws, so an instance never has a null field.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGatebookingShowResultBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnSubmit;

  @NonNull
  public final ImageView imgQtoon;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStatusLab;

  @NonNull
  public final TextViewCustomRSU tvCaseName;

  @NonNull
  public final TextViewCustomRSU tvCaution;

  @NonNull
  public final TextViewCustomRSU tvContact;

  @NonNull
  public final TextViewCustomRSU tvLab;

  /**
   * Only bind calls this, and it passes each view after its null check.
   */
  private FragmentGatebookingShowResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCustomRSU btnSubmit, @NonNull ImageView imgQtoon,
      @NonNull ImageView imgStatus, @NonNull ImageView imgStatusLab,
      @NonNull TextViewCustomRSU tvCaseName, @NonNull TextViewCustomRSU tvCaution,
      @NonNull TextViewCustomRSU tvContact, @NonNull TextViewCustomRSU tvLab) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgQtoon = imgQtoon;
    this.imgStatus = imgStatus;
    this.imgStatusLab = imgStatusLab;
    this.tvCaseName = tvCaseName;
    this.tvCaution = tvCaution;
    this.tvContact = tvContact;
    this.tvLab = tvLab;
  }

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentGatebookingShowResultBinding inflate(@NonNull LayoutInflater inflater) {
  // Shortcut for a detached tree: no parent and no attaching.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentGatebookingShowResultBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater always gets false, so it returns the layout's own root rather than the parent.
  // bind needs that root, and attaching is left to addView below.
  View root = inflater.inflate(R.layout.fragment_gatebooking_show_result, parent, false);
  if (attachToParent) {
    // If parent is null and attachToParent is true, this throws NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentGatebookingShowResultBinding bind(@NonNull View rootView) {
  // Stops at the first missing child view and reports its resource name.
  int id;
  // Lookups run from btnSubmit first to tvLab last. If both imgStatus and tvLab are absent, the
  // error names imgStatus, because the break at the third lookup skips the rest.
  missingId: {
    id = R.id.btnSubmit;
    ButtonCustomRSU btnSubmit = ViewBindings.findChildViewById(rootView, id);
    if (btnSubmit == null) {
      break missingId;
    }

    id = R.id.imgQtoon;
    ImageView imgQtoon = ViewBindings.findChildViewById(rootView, id);
    if (imgQtoon == null) {
      break missingId;
    }

    id = R.id.imgStatus;
    ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
    if (imgStatus == null) {
      break missingId;
    }

    id = R.id.imgStatusLab;
    ImageView imgStatusLab = ViewBindings.findChildViewById(rootView, id);
    if (imgStatusLab == null) {
      break missingId;
    }

    id = R.id.tvCaseName;
    TextViewCustomRSU tvCaseName = ViewBindings.findChildViewById(rootView, id);
    if (tvCaseName == null) {
      break missingId;
    }

    id = R.id.tvCaution;
    TextViewCustomRSU tvCaution = ViewBindings.findChildViewById(rootView, id);
    if (tvCaution == null) {
      break missingId;
    }

    id = R.id.tvContact;
    TextViewCustomRSU tvContact = ViewBindings.findChildViewById(rootView, id);
    if (tvContact == null) {
      break missingId;
    }

    id = R.id.tvLab;
    TextViewCustomRSU tvLab = ViewBindings.findChildViewById(rootView, id);
    if (tvLab == null) {
      break missingId;
    }

    // The cast needs the layout root to be a ConstraintLayout. It runs only after all eight views
    // were found.
    return new FragmentGatebookingShowResultBinding((ConstraintLayout) rootView, btnSubmit, imgQtoon,
        imgStatus, imgStatusLab, tvCaseName, tvCaution, tvContact, tvLab);
  }
  // Reached only by a break, so id holds the id of the lookup that returned null.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
