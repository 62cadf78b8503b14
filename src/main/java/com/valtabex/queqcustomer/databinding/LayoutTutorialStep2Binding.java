/*
 * Wraps the tutorial step two layout: a RelativeLayout root with one required button, btStart.
 * Both inflate overloads inflate the layout detached and pass the root to bind. bind looks up the
 * button and either builds the binding or throws with the missing ID's name.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class LayoutTutorialStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU btStart;

  private LayoutTutorialStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU btStart) {
    this.rootView = rootView;
    this.btStart = btStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form uses no parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tutorial_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialStep2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error path after the block can name the view that was not
    // found.
    missingId: {
      id = R.id.btStart;
      ButtonCustomRSU btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      return new LayoutTutorialStep2Binding((RelativeLayout) rootView, btStart);
    }
    // This is reached only through the break; with no btStart child, for example, the message ends
    // in the resource name of R.id.btStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
