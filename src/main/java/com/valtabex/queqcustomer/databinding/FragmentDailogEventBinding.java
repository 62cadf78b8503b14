/*
 * Binds the event dialog layout, whose FrameLayout root holds close and confirm buttons, an icon,
 * and title, message and warning texts. The inflate overloads build the tree and pass it to bind,
 * which finds all six views by ID and either returns a complete binding or throws.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentDailogEventBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; it is the tree the six public views were found in.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnClose;

  @NonNull
  public final ButtonCustomRSU btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextViewCustomRSU tvMessage;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  @NonNull
  public final TextViewCustomRSU tvWarning;

  private FragmentDailogEventBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonCustomRSU btnClose, @NonNull ButtonCustomRSU btnConfirm,
      @NonNull ImageView ivIcon, @NonNull TextViewCustomRSU tvMessage,
      @NonNull TextViewCustomRSU tvTitle, @NonNull TextViewCustomRSU tvWarning) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailogEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailogEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. The separate
    // addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dailog_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailogEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the first absent ID in the order
    // btnClose, btnConfirm, ivIcon, tvMessage, tvTitle, tvWarning.
    missingId: {
      id = R.id.btnClose;
      // Returns null if no descendant of the root has this ID; a view of a different class throws
      // ClassCastException on assignment.
      ButtonCustomRSU btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ButtonCustomRSU btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextViewCustomRSU tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextViewCustomRSU tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast requires the root passed to bind to be a
      // FrameLayout.
      return new FragmentDailogEventBinding((FrameLayout) rootView, btnClose, btnConfirm, ivIcon,
          tvMessage, tvTitle, tvWarning);
    }
    // The exception carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
