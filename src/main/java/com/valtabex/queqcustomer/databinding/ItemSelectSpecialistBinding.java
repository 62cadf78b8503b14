/*
 * Binds the item_select_specialist row, a LinearLayout holding a circular profile image and a name
 * text, to typed fields. layoutSpecialist is not looked up: bind takes it by casting the root, so
 * it and getRoot return the same object. Only the image and the name are searched for by id, in
 * that order, and the first one missing stops bind with its resource name in the exception.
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

import com.valtabex.queqcustomer.R;

import de.hdodenhof.circleimageview.CircleImageView;

import service.library.widget.TextViewCustomRSU;

public final class ItemSelectSpecialistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSpecialist;

  @NonNull
  public final CircleImageView profileSpecialist;

  @NonNull
  public final TextViewCustomRSU textNameSpecialist;

  private ItemSelectSpecialistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSpecialist, @NonNull CircleImageView profileSpecialist,
      @NonNull TextViewCustomRSU textNameSpecialist) {
    this.rootView = rootView;
    this.layoutSpecialist = layoutSpecialist;
    this.profileSpecialist = profileSpecialist;
    this.textNameSpecialist = textNameSpecialist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_specialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSpecialistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException when the root is not a LinearLayout, before any child
      // lookup runs.
      LinearLayout layoutSpecialist = (LinearLayout) rootView;

      // id is set before each lookup so that the failure path after the block can report which
      // view was missing.
      id = R.id.profileSpecialist;
      CircleImageView profileSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (profileSpecialist == null) {
        break missingId;
      }

      id = R.id.textNameSpecialist;
      TextViewCustomRSU textNameSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (textNameSpecialist == null) {
        break missingId;
      }

      return new ItemSelectSpecialistBinding((LinearLayout) rootView, layoutSpecialist,
          profileSpecialist, textNameSpecialist);
    }
    // Runs only after a break leaves the labeled block; getResourceName turns the failing id into
    // a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
