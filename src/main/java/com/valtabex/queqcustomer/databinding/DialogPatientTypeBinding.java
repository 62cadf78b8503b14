/*
 * Binds the patient-type dialog layout, rooted at a FrameLayout, to an EmptyView, a RecyclerView
 * and a title text view. inflate builds the view tree and hands its root to bind. bind looks up
 * the three ids in order and either returns the holder or throws with the name of the first one
 * absent.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.santalu.emptyview.EmptyView;

import service.library.widget.TextViewCustomRSU;

public final class DialogPatientTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final TextViewCustomRSU tvTitleSelectType;

  private DialogPatientTypeBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerChannel,
      @NonNull TextViewCustomRSU tvTitleSelectType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerChannel = recyclerChannel;
    this.tvTitleSelectType = tvTitleSelectType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root instead of the parent.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_patient_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The lookup order decides which id the exception reports when several are missing:
      // emptyView is checked first and tvTitleSelectType last.
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerChannel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectType;
      TextViewCustomRSU tvTitleSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogPatientTypeBinding((FrameLayout) rootView, emptyView, recyclerChannel,
          tvTitleSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
