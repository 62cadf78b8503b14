/*
 * Binds the six views of the fragment_gatebooking_input_id layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which checks each required
 * child in order and then calls the private constructor.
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

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Holds references into one inflated tree; its fields never change once set.
 */
public final class FragmentGatebookingInputIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once from a lookup that bind has null-checked, so none
   * is null.
   */
  @NonNull
  public final ButtonCustomRSU btnBack;

  @NonNull
  public final ButtonCustomRSU btnSubmit;

  @NonNull
  public final EditTextCustomRSU etInputID;

  @NonNull
  public final ImageView imgSampleID;

  @NonNull
  public final TextViewCustomRSU tvRequiredId;

  @NonNull
  public final TextViewCustomRSU tvSampleID;

  /**
   * Private, so bind is the only path that creates an instance; it only stores the views it is
   * given.
   */
  private FragmentGatebookingInputIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCustomRSU btnBack, @NonNull ButtonCustomRSU btnSubmit,
      @NonNull EditTextCustomRSU etInputID, @NonNull ImageView imgSampleID,
      @NonNull TextViewCustomRSU tvRequiredId, @NonNull TextViewCustomRSU tvSampleID) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etInputID = etInputID;
    this.imgSampleID = imgSampleID;
    this.tvRequiredId = tvRequiredId;
    this.tvSampleID = tvSampleID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without parent layout
   * params.
   */
  @NonNull
  public static FragmentGatebookingInputIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatebookingInputIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false, so the returned view is the layout root; parent is passed only to
    // supply layout params.
    View root = inflater.inflate(R.layout.fragment_gatebooking_input_id, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return fails after the six lookups
   * pass.
   */
  @NonNull
  public static FragmentGatebookingInputIdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing ID; with
      // btnSubmit missing, the message names btnSubmit and the later views are not checked.
      id = R.id.btnBack;
      ButtonCustomRSU btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ButtonCustomRSU btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etInputID;
      EditTextCustomRSU etInputID = ViewBindings.findChildViewById(rootView, id);
      if (etInputID == null) {
        break missingId;
      }

      id = R.id.imgSampleID;
      ImageView imgSampleID = ViewBindings.findChildViewById(rootView, id);
      if (imgSampleID == null) {
        break missingId;
      }

      id = R.id.tvRequiredId;
      TextViewCustomRSU tvRequiredId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredId == null) {
        break missingId;
      }

      id = R.id.tvSampleID;
      TextViewCustomRSU tvSampleID = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleID == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new FragmentGatebookingInputIdBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          etInputID, imgSampleID, tvRequiredId, tvSampleID);
    }
    // Yields a name like "com.valtabex.queqcustomer:id/tvSampleID" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
