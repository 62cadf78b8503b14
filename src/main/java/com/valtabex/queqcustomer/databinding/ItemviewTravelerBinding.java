/*
 * Gives typed access to the views of the itemview_traveler layout: six EditTextCustomRSU inputs,
 * six TextViewCustomRSU labels and the LinearLayout root. A caller gets an instance in one of two
 * ways. inflate builds the view tree from the layout resource and passes its root to bind, or the
 * caller calls bind directly on a tree it has already inflated. bind looks up each child by ID in
 * a fixed order and throws a NullPointerException that names the first ID it cannot find. So any
 * binding it returns has every field pointing at a view in that tree.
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

import service.library.widget.TextViewCustomRSU;

/**
 * The constructor is private, so instances come only from bind, and each public field therefore
 * refers to a view that bind has already found.
 */
public final class ItemviewTravelerBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. parentLayout holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustomRSU etTravelerDisease;

  @NonNull
  public final EditTextCustomRSU etTravelerID;

  @NonNull
  public final EditTextCustomRSU etTravelerName;

  @NonNull
  public final EditTextCustomRSU etTravelerPassport;

  @NonNull
  public final EditTextCustomRSU etTravelerPhoneNumber;

  @NonNull
  public final EditTextCustomRSU etTravelerSurname;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextViewCustomRSU tvTravelerDisease;

  @NonNull
  public final TextViewCustomRSU tvTravelerPassport;

  @NonNull
  public final TextViewCustomRSU tvTravelerPhoneNumber;

  @NonNull
  public final TextViewCustomRSU tvTravelerPosition;

  @NonNull
  public final TextViewCustomRSU tvTravelerPrice;

  @NonNull
  public final TextViewCustomRSU tvTravelerType;

  /**
   * Only stores what bind passes in; it does no lookups or checks of its own. Most parameters
   * share a type, so arguments passed in the wrong order would still compile.
   */
  private ItemviewTravelerBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustomRSU etTravelerDisease, @NonNull EditTextCustomRSU etTravelerID,
      @NonNull EditTextCustomRSU etTravelerName, @NonNull EditTextCustomRSU etTravelerPassport,
      @NonNull EditTextCustomRSU etTravelerPhoneNumber,
      @NonNull EditTextCustomRSU etTravelerSurname, @NonNull LinearLayout parentLayout,
      @NonNull TextViewCustomRSU tvTravelerDisease, @NonNull TextViewCustomRSU tvTravelerPassport,
      @NonNull TextViewCustomRSU tvTravelerPhoneNumber,
      @NonNull TextViewCustomRSU tvTravelerPosition, @NonNull TextViewCustomRSU tvTravelerPrice,
      @NonNull TextViewCustomRSU tvTravelerType) {
    this.rootView = rootView;
    this.etTravelerDisease = etTravelerDisease;
    this.etTravelerID = etTravelerID;
    this.etTravelerName = etTravelerName;
    this.etTravelerPassport = etTravelerPassport;
    this.etTravelerPhoneNumber = etTravelerPhoneNumber;
    this.etTravelerSurname = etTravelerSurname;
    this.parentLayout = parentLayout;
    this.tvTravelerDisease = tvTravelerDisease;
    this.tvTravelerPassport = tvTravelerPassport;
    this.tvTravelerPhoneNumber = tvTravelerPhoneNumber;
    this.tvTravelerPosition = tvTravelerPosition;
    this.tvTravelerPrice = tvTravelerPrice;
    this.tvTravelerType = tvTravelerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout parameters on the layout's root element are not applied
   * and the view is left detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemviewTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because the root is attached by
   * calling parent.addView here, not by the inflater.
   */
  @NonNull
  public static ItemviewTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself. With true, the inflater
    // would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.itemview_traveler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If an ID is missing, the exception comes after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding only if all twelve child lookups succeed and rootView is a LinearLayout. If
   * a found view is of a different class than its field, the assignment from the generic lookup
   * throws ClassCastException.
   */
  @NonNull
  public static ItemviewTravelerBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // A break leaves this block with id set to the missing view's ID. Reaching the return means
    // every lookup succeeded, so the code after the block runs only on failure.
    missingId: {
      // The lookup order decides which view is reported. If etTravelerName and tvTravelerType are
      // both absent, id stops at R.id.etTravelerName and only that name appears in the message.
      id = R.id.etTravelerDisease;
      EditTextCustomRSU etTravelerDisease = ViewBindings.findChildViewById(rootView, id);
      if (etTravelerDisease == null) {
        break missingId;
      }

      id = R.id.etTravelerID;
      EditTextCustomRSU etTravelerID = ViewBindings.findChildViewById(rootView, id);
      if (etTravelerID == null) {
        break missingId;
      }

      id = R.id.etTravelerName;
      EditTextCustomRSU etTravelerName = ViewBindings.findChildViewById(rootView, id);
      if (etTravelerName == null) {
        break missingId;
      }

      id = R.id.etTravelerPassport;
      EditTextCustomRSU etTravelerPassport = ViewBindings.findChildViewById(rootView, id);
      if (etTravelerPassport == null) {
        break missingId;
      }

      id = R.id.etTravelerPhoneNumber;
      EditTextCustomRSU etTravelerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTravelerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etTravelerSurname;
      EditTextCustomRSU etTravelerSurname = ViewBindings.findChildViewById(rootView, id);
      if (etTravelerSurname == null) {
        break missingId;
      }

      // parentLayout is the root itself rather than a looked-up child, so it needs no null check.
      // If the root is not a LinearLayout, the cast throws ClassCastException here, after the six
      // input lookups have passed.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tvTravelerDisease;
      TextViewCustomRSU tvTravelerDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerDisease == null) {
        break missingId;
      }

      id = R.id.tvTravelerPassport;
      TextViewCustomRSU tvTravelerPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerPassport == null) {
        break missingId;
      }

      id = R.id.tvTravelerPhoneNumber;
      TextViewCustomRSU tvTravelerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelerPosition;
      TextViewCustomRSU tvTravelerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerPosition == null) {
        break missingId;
      }

      id = R.id.tvTravelerPrice;
      TextViewCustomRSU tvTravelerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerPrice == null) {
        break missingId;
      }

      id = R.id.tvTravelerType;
      TextViewCustomRSU tvTravelerType = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerType == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot() and parentLayout return the
      // same object.
      return new ItemviewTravelerBinding((LinearLayout) rootView, etTravelerDisease, etTravelerID,
          etTravelerName, etTravelerPassport, etTravelerPhoneNumber, etTravelerSurname, parentLayout,
          tvTravelerDisease, tvTravelerPassport, tvTravelerPhoneNumber, tvTravelerPosition,
          tvTravelerPrice, tvTravelerType);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry. The
    // message then names, for example, id/tvTravelerPrice instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
