/*
 * Binds the views of the fragment_gatebooking_camera layout to typed fields. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds twelve required children by
 * ID and passes them, with the root, to the private constructor. bind can also be called on a view
 * inflated elsewhere. Each field is set once, so callers read views from the binding instead of
 * repeating findViewById.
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
 * Each instance points at the views of one inflated tree, so a re-inflated tree needs its own bind
 * call.
 */
public final class FragmentGatebookingCameraBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set only in the constructor, and bind passes a view only
   * after its null check, so none of them is null.
   */
  @NonNull
  public final ButtonCustomRSU btnBack;

  @NonNull
  public final ButtonCustomRSU btnSubmit;

  @NonNull
  public final EditTextCustomRSU etInputID;

  @NonNull
  public final ImageView imgLab;

  @NonNull
  public final ImageView imgSlot1;

  @NonNull
  public final ImageView imgSlot2;

  @NonNull
  public final ImageView imgVaccine;

  @NonNull
  public final ConstraintLayout layoutImageLab;

  @NonNull
  public final ConstraintLayout layoutImageVaccine;

  @NonNull
  public final TextViewCustomRSU tvCaseName;

  @NonNull
  public final TextViewCustomRSU tvLab;

  @NonNull
  public final TextViewCustomRSU tvRequiredId;

  /**
   * Private, so bind is the only way to build an instance; it just stores views that bind has
   * already checked.
   */
  private FragmentGatebookingCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCustomRSU btnBack, @NonNull ButtonCustomRSU btnSubmit,
      @NonNull EditTextCustomRSU etInputID, @NonNull ImageView imgLab, @NonNull ImageView imgSlot1,
      @NonNull ImageView imgSlot2, @NonNull ImageView imgVaccine,
      @NonNull ConstraintLayout layoutImageLab, @NonNull ConstraintLayout layoutImageVaccine,
      @NonNull TextViewCustomRSU tvCaseName, @NonNull TextViewCustomRSU tvLab,
      @NonNull TextViewCustomRSU tvRequiredId) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etInputID = etInputID;
    this.imgLab = imgLab;
    this.imgSlot1 = imgSlot1;
    this.imgSlot2 = imgSlot2;
    this.imgVaccine = imgVaccine;
    this.layoutImageLab = layoutImageLab;
    this.layoutImageVaccine = layoutImageVaccine;
    this.tvCaseName = tvCaseName;
    this.tvLab = tvLab;
    this.tvRequiredId = tvRequiredId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is returned
   * unattached.
   */
  @NonNull
  public static FragmentGatebookingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGatebookingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the returned view is the layout root and not the
    // parent; passing parent still lets the inflater make layout params for it.
    View root = inflater.inflate(R.layout.fragment_gatebooking_camera, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required ID fails here with bind's
    // exception.
    return bind(root);
  }

  /**
   * rootView itself must be a ConstraintLayout, or the cast in the return throws
   * ClassCastException, but only after all twelve lookups succeed.
   */
  @NonNull
  public static FragmentGatebookingCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the ID that was not
      // found; if btnBack is found but btnSubmit is not, the message names btnSubmit and no later
      // view is checked.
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

      id = R.id.imgLab;
      ImageView imgLab = ViewBindings.findChildViewById(rootView, id);
      if (imgLab == null) {
        break missingId;
      }

      id = R.id.imgSlot1;
      ImageView imgSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSlot1 == null) {
        break missingId;
      }

      id = R.id.imgSlot2;
      ImageView imgSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSlot2 == null) {
        break missingId;
      }

      id = R.id.imgVaccine;
      ImageView imgVaccine = ViewBindings.findChildViewById(rootView, id);
      if (imgVaccine == null) {
        break missingId;
      }

      id = R.id.layoutImageLab;
      ConstraintLayout layoutImageLab = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageLab == null) {
        break missingId;
      }

      id = R.id.layoutImageVaccine;
      ConstraintLayout layoutImageVaccine = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageVaccine == null) {
        break missingId;
      }

      id = R.id.tvCaseName;
      TextViewCustomRSU tvCaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tvLab;
      TextViewCustomRSU tvLab = ViewBindings.findChildViewById(rootView, id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tvRequiredId;
      TextViewCustomRSU tvRequiredId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredId == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new FragmentGatebookingCameraBinding((ConstraintLayout) rootView, btnBack, btnSubmit,
          etInputID, imgLab, imgSlot1, imgSlot2, imgVaccine, layoutImageLab, layoutImageVaccine,
          tvCaseName, tvLab, tvRequiredId);
    }
    // Turns the numeric ID into its full resource name, such as
    // "com.valtabex.queqcustomer:id/btnBack", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message comes from a NullPointerException thrown at bind time, so a mismatched layout
    // fails before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
