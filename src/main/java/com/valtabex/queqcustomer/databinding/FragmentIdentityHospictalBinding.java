/*
 * Binds the views of R.layout.fragment_identity_hospictal to typed, final fields so callers need
 * no findViewById or casts. inflate builds the view tree and passes its root to bind. bind looks
 * up each of the eleven children by id in a fixed order. Only when all of them are found does it
 * call the private constructor, with the root cast to LinearLayout. A binding therefore exists
 * only with every looked-up view non-null, and a missing child ends binding with a
 * NullPointerException that names its id.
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

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentIdentityHospictalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnNext;

  @NonNull
  public final EditTextCustomRSU editTextHnNumber;

  @NonNull
  public final EditTextCustomRSU editTextIdCard;

  @NonNull
  public final EditTextCustomRSU editTextName;

  @NonNull
  public final EditTextCustomRSU editTextPhoneNumber;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageViewBorder ivHospital;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * Typed and cast as a RelativeLayout; code working with it must treat it as one, whatever the
   * name says.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextViewCustomRSU tvHospitalLocation;

  @NonNull
  public final TextViewCustomRSU tvHospitalName;

  /**
   * Private, so bind is the only way to build an instance; it takes views that bind has already
   * checked for null and stores them without further checks.
   */
  private FragmentIdentityHospictalBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnNext, @NonNull EditTextCustomRSU editTextHnNumber,
      @NonNull EditTextCustomRSU editTextIdCard, @NonNull EditTextCustomRSU editTextName,
      @NonNull EditTextCustomRSU editTextPhoneNumber,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageViewBorder ivHospital,
      @NonNull RelativeLayout layoutCenter, @NonNull RelativeLayout linearLayout4,
      @NonNull TextViewCustomRSU tvHospitalLocation, @NonNull TextViewCustomRSU tvHospitalName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextHnNumber = editTextHnNumber;
    this.editTextIdCard = editTextIdCard;
    this.editTextName = editTextName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.headerToolbar = headerToolbar;
    this.ivHospital = ivHospital;
    this.layoutCenter = layoutCenter;
    this.linearLayout4 = linearLayout4;
    this.tvHospitalLocation = tvHospitalLocation;
    this.tvHospitalName = tvHospitalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityHospictalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML have no container to be
    // resolved against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityHospictalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root and not
    // the parent; the parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_identity_hospictal, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityHospictalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the id just tried,
    // and the lines after the block report that id.
    missingId: {
      id = R.id.btnNext;
      ButtonCustomRSU btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editTextHnNumber;
      EditTextCustomRSU editTextHnNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextHnNumber == null) {
        break missingId;
      }

      id = R.id.editTextIdCard;
      EditTextCustomRSU editTextIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdCard == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditTextCustomRSU editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPhoneNumber;
      EditTextCustomRSU editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.ivHospital;
      ImageViewBorder ivHospital = ViewBindings.findChildViewById(rootView, id);
      if (ivHospital == null) {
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

      id = R.id.tvHospitalLocation;
      TextViewCustomRSU tvHospitalLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalLocation == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextViewCustomRSU tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentIdentityHospictalBinding((LinearLayout) rootView, btnNext,
          editTextHnNumber, editTextIdCard, editTextName, editTextPhoneNumber, headerToolbar,
          ivHospital, layoutCenter, linearLayout4, tvHospitalLocation, tvHospitalName);
    }
    // For example, if editTextIdCard is absent, id holds R.id.editTextIdCard, and getResourceName
    // yields a package:id/editTextIdCard style name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
