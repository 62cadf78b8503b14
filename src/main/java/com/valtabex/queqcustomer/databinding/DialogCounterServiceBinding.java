/*
 * Holds typed references to the dialog_counter_service layout: a LinearLayout root plus twelve
 * required children, among them three buttons, a reason text field, a radio group and three text
 * views. Inflation always finishes in bind, which resolves each child by id in the order the
 * fields are declared and, once all twelve are present, passes them to the private constructor. A
 * single absent child stops the lookup and raises a NullPointerException naming that id. A layout
 * edit that drops or renames any of these ids therefore fails at bind time rather than at first
 * use.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class DialogCounterServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonCancel;

  @NonNull
  public final ButtonCustomRSU buttonClose;

  @NonNull
  public final ButtonCustomRSU buttonOK;

  @NonNull
  public final EditTextCustomRSU etReason;

  @NonNull
  public final ImageView imShop;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layout2Button;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final RadioGroup radioGroupReason;

  @NonNull
  public final TextViewCustomRSU textAlert;

  @NonNull
  public final TextViewCustomRSU textDesc;

  @NonNull
  public final TextViewCustomRSU textTitle;

  /**
   * Private, and reached only from bind after every lookup succeeded, so none of the twelve public
   * fields is null once an instance exists.
   */
  private DialogCounterServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonCancel, @NonNull ButtonCustomRSU buttonClose,
      @NonNull ButtonCustomRSU buttonOK, @NonNull EditTextCustomRSU etReason,
      @NonNull ImageView imShop, @NonNull ImageView imgAlert, @NonNull LinearLayout layout2Button,
      @NonNull LinearLayout layoutReason, @NonNull RadioGroup radioGroupReason,
      @NonNull TextViewCustomRSU textAlert, @NonNull TextViewCustomRSU textDesc,
      @NonNull TextViewCustomRSU textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.buttonOK = buttonOK;
    this.etReason = etReason;
    this.imShop = imShop;
    this.imgAlert = imgAlert;
    this.layout2Button = layout2Button;
    this.layoutReason = layoutReason;
    this.radioGroupReason = radioGroupReason;
    this.textAlert = textAlert;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCounterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, and callers attach getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCounterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than the parent,
    // which bind needs. The parent only supplies layout params. When attaching, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_counter_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCounterServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so on a break id names the child that failed. If both
    // buttonOK and textTitle were absent, the break happens at buttonOK, textTitle is never
    // searched, and the message names buttonOK.
    missingId: {
      id = R.id.buttonCancel;
      ButtonCustomRSU buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ButtonCustomRSU buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonOK;
      ButtonCustomRSU buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.etReason;
      // Each typed assignment casts the found view, so a view with this id but of another class
      // throws ClassCastException here.
      EditTextCustomRSU etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.imShop;
      ImageView imShop = ViewBindings.findChildViewById(rootView, id);
      if (imShop == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.layout2Button;
      LinearLayout layout2Button = ViewBindings.findChildViewById(rootView, id);
      if (layout2Button == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.radioGroupReason;
      RadioGroup radioGroupReason = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReason == null) {
        break missingId;
      }

      id = R.id.textAlert;
      TextViewCustomRSU textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextViewCustomRSU textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextViewCustomRSU textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCounterServiceBinding((LinearLayout) rootView, buttonCancel, buttonClose,
          buttonOK, etReason, imShop, imgAlert, layout2Button, layoutReason, radioGroupReason,
          textAlert, textDesc, textTitle);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
