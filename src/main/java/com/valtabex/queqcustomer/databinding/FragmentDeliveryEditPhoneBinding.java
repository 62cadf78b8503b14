/*
 * Ties the layout fragment_delivery_edit_phone to typed references for its LinearLayout root and
 * four child views: a ButtonCustomRSU, an EditTextCustomRSU, a HeaderToolbarLayout and another
 * LinearLayout. Both inflate overloads end in bind. bind looks up each child once by id and either
 * builds the holder or throws, so a returned instance always has every field set. Callers read the
 * public fields directly and use getRoot as the view to display.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;

public final class FragmentDeliveryEditPhoneBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonOK;

  @NonNull
  public final EditTextCustomRSU editPhone;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutCenter;

  private FragmentDeliveryEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonOK, @NonNull EditTextCustomRSU editPhone,
      @NonNull HeaderToolbarLayout headerToolbar, @NonNull LinearLayout layoutCenter) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.editPhone = editPhone;
    this.headerToolbar = headerToolbar;
    this.layoutCenter = layoutCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it, and
    // attaching is done separately below. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. id then still holds that view's id,
    // which the code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.buttonOK;
      ButtonCustomRSU buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditTextCustomRSU editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentDeliveryEditPhoneBinding((LinearLayout) rootView, buttonOK, editPhone,
          headerToolbar, layoutCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
