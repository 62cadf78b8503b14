/*
 * Binds btOpenGps and tvDesLocation from the fragment_open_location layout, along with their
 * LinearLayout root. inflate builds the tree, and bind looks both views up by ID. It builds the
 * binding only when both exist and otherwise throws a NullPointerException that names the missing
 * resource.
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

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentOpenLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btOpenGps;

  @NonNull
  public final TextViewCustomRSU tvDesLocation;

  private FragmentOpenLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btOpenGps, @NonNull TextViewCustomRSU tvDesLocation) {
    this.rootView = rootView;
    this.btOpenGps = btOpenGps;
    this.tvDesLocation = tvDesLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand attaches the root only on request; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_open_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If btOpenGps is absent, the block exits at once with id on it, and tvDesLocation is never
    // searched. The cast below throws ClassCastException for a root that is not a LinearLayout.
    missingId: {
      id = R.id.btOpenGps;
      ButtonCustomRSU btOpenGps = ViewBindings.findChildViewById(rootView, id);
      if (btOpenGps == null) {
        break missingId;
      }

      id = R.id.tvDesLocation;
      TextViewCustomRSU tvDesLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLocation == null) {
        break missingId;
      }

      return new FragmentOpenLocationBinding((LinearLayout) rootView, btOpenGps, tvDesLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
