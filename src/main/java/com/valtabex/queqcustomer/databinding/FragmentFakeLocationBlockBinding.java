/*
 * Binds the three required views of the fragment_fake_location_block layout, whose root is a
 * RelativeLayout, to typed fields. inflate produces the root and passes it to bind. bind finds
 * btnCheckAgain, layoutBottom and tvMsgThai by id and builds the binding only when all three
 * exist; otherwise it throws with the missing id's name.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class FragmentFakeLocationBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextViewCustomRSU, so the layout's view under this id must be that class, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewCustomRSU btnCheckAgain;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextViewCustomRSU tvMsgThai;

  private FragmentFakeLocationBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustomRSU btnCheckAgain, @NonNull LinearLayout layoutBottom,
      @NonNull TextViewCustomRSU tvMsgThai) {
    this.rootView = rootView;
    this.btnCheckAgain = btnCheckAgain;
    this.layoutBottom = layoutBottom;
    this.tvMsgThai = tvMsgThai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeLocationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller adds getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeLocationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params. With attachToRoot false the inflater returns the
    // RelativeLayout root itself, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_fake_location_block, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeLocationBlockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // With btnCheckAgain present but layoutBottom absent, id holds layoutBottom's id at the break,
    // and tvMsgThai is never looked up.
    missingId: {
      id = R.id.btnCheckAgain;
      TextViewCustomRSU btnCheckAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAgain == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tvMsgThai;
      TextViewCustomRSU tvMsgThai = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgThai == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the LinearLayout roots of the other
      // bindings, or the cast throws ClassCastException.
      return new FragmentFakeLocationBlockBinding((RelativeLayout) rootView, btnCheckAgain,
          layoutBottom, tvMsgThai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
