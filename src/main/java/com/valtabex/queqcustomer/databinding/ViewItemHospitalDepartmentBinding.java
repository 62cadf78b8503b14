/*
 * Binds the view_item_hospital_department layout: a LinearLayoutCompat root holding an
 * AppCompatImageView and a text view. Views come from inflate or are passed to bind directly. bind
 * finds both children in order, and the constructor only stores the references.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ViewItemHospitalDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Image child found by id. A layout without it cannot be bound.
   */
  @NonNull
  public final AppCompatImageView ivTrue;

  @NonNull
  public final TextViewCustomRSU tvDepartment;

  private ViewItemHospitalDepartmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivTrue, @NonNull TextViewCustomRSU tvDepartment) {
    this.rootView = rootView;
    this.ivTrue = ivTrue;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHospitalDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, and the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHospitalDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching by hand then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_item_hospital_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHospitalDepartmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivTrue is searched first, so if both children are missing the message names ivTrue, not
      // tvDepartment.
      id = R.id.ivTrue;
      AppCompatImageView ivTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivTrue == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextViewCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Another type fails here with ClassCastException.
      return new ViewItemHospitalDepartmentBinding((LinearLayoutCompat) rootView, ivTrue,
          tvDepartment);
    }
    // The resource name of the failed id goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
