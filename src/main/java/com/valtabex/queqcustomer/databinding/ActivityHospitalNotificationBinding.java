/*
 * Gives typed access to the activity_hospital_notification layout: a LinearLayout root with a
 * close button, an alert image and an alert text. bind checks the three children in a fixed order
 * and stores them in final fields, and inflate produces the root and delegates to bind. Because
 * every lookup must succeed before the constructor runs, a returned binding always holds non-null
 * views.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class ActivityHospitalNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonClose;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final TextViewCustomRSU textAlert;

  private ActivityHospitalNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonClose, @NonNull ImageView imageAlert,
      @NonNull TextViewCustomRSU textAlert) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageAlert = imageAlert;
    this.textAlert = textAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attachment, when asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_hospital_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalNotificationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ButtonCustomRSU buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // Example: if the layout lacks imageAlert, buttonClose is found, id becomes R.id.imageAlert,
      // the lookup returns null and control breaks out. textAlert is never searched for, and the
      // error names imageAlert.
      id = R.id.imageAlert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.textAlert;
      TextViewCustomRSU textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      return new ActivityHospitalNotificationBinding((LinearLayout) rootView, buttonClose,
          imageAlert, textAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
