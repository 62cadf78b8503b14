/*
 * Binds the view_time_picker layout, a LinearLayout with an OK button and two NumberPickers,
 * exposing each through a final field. Either inflate overload inflates the layout and passes the
 * root to bind, which resolves buttonOk, npHour and npMinute in that order and stops at the first
 * one missing. The pickers are handed over as found, and no range, value or listener is set here.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonOk;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  private ViewTimePickerBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustomRSU buttonOk,
      @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.npHour = npHour;
    this.npMinute = npMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and its root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand below means the root is added
    // at most once. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id always holds the ID of the lookup under way. So if buttonOk and npHour are found but
    // npMinute is not, the break leaves id equal to R.id.npMinute and that is the name reported.
    missingId: {
      id = R.id.buttonOk;
      ButtonCustomRSU buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.npHour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.npMinute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws a ClassCastException
      // before a binding is made.
      return new ViewTimePickerBinding((LinearLayout) rootView, buttonOk, npHour, npMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
