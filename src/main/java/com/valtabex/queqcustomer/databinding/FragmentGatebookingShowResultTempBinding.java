/*
 * Binds the fragment_gatebooking_show_result_temp layout to five final fields under a
 * ConstraintLayout root: a button, an image, a RecyclerView and two text views. inflate builds the
 * tree and passes its root to bind. bind checks the five ids in turn and only then calls the
 * private constructor, so each field of an instance is non-null.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentGatebookingShowResultTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnSubmit;

  @NonNull
  public final ImageView imgQtoon;

  /**
   * The only list view in this binding. Nothing here sets its adapter or layout manager, so
   * callers must attach them.
   */
  @NonNull
  public final RecyclerView recyclerviewUserInfo;

  @NonNull
  public final TextViewCustomRSU tvCaution;

  @NonNull
  public final TextViewCustomRSU tvContact;

  /**
   * Callable only from bind, which passes each argument after a null check.
   */
  private FragmentGatebookingShowResultTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCustomRSU btnSubmit, @NonNull ImageView imgQtoon,
      @NonNull RecyclerView recyclerviewUserInfo, @NonNull TextViewCustomRSU tvCaution,
      @NonNull TextViewCustomRSU tvContact) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgQtoon = imgQtoon;
    this.recyclerviewUserInfo = recyclerviewUserInfo;
    this.tvCaution = tvCaution;
    this.tvContact = tvContact;
  }

@NonNull
@Override
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentGatebookingShowResultTempBinding inflate(@NonNull LayoutInflater inflater) {
  // Same as the three-argument form with a null parent and false.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentGatebookingShowResultTempBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is told not to attach, so it returns the layout root itself, which bind needs.
  // Attaching, when requested, is done by addView.
  View root = inflater.inflate(R.layout.fragment_gatebooking_show_result_temp, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentGatebookingShowResultTempBinding bind(@NonNull View rootView) {
  // Stops at the first missing child view and reports its resource name.
  int id;
  // Each of the five lookups breaks out on null. For example, if only recyclerviewUserInfo is
  // missing, the first two lookups succeed, the third breaks, and the error names that id.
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

    id = R.id.recyclerviewUserInfo;
    RecyclerView recyclerviewUserInfo = ViewBindings.findChildViewById(rootView, id);
    if (recyclerviewUserInfo == null) {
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

    // A root that is not a ConstraintLayout gives ClassCastException here rather than the
    // missing-view message.
    return new FragmentGatebookingShowResultTempBinding((ConstraintLayout) rootView, btnSubmit,
        imgQtoon, recyclerviewUserInfo, tvCaution, tvContact);
  }
  // id still holds the value written just before the failed lookup, so the resource name matches
  // the absent view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
