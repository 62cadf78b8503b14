/*
 * Binds the change-password layout. It builds or takes the view tree, looks up the save button,
 * the three password fields, the back button, the title and three containers by ID, and keeps them
 * in final fields. Both inflate overloads end in bind, which either returns an instance with every
 * field set or throws, so callers never see a partly filled binding.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btSave;

  @NonNull
  public final EditTextCustomRSU etNewPass;

  @NonNull
  public final EditTextCustomRSU etNewPassConfirm;

  @NonNull
  public final EditTextCustomRSU etOldPass;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btSave, @NonNull EditTextCustomRSU etNewPass,
      @NonNull EditTextCustomRSU etNewPassConfirm, @NonNull EditTextCustomRSU etOldPass,
      @NonNull ImageButton ibtBack, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull RelativeLayout layoutTop,
      @NonNull TextViewCustomRSU tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etNewPass = etNewPass;
    this.etNewPassConfirm = etNewPassConfirm;
    this.etOldPass = etOldPass;
    this.ibtBack = ibtBack;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters. Attaching is
    // done by addView below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before the search, so a break leaves id naming the first
    // missing view in this order. If etNewPass and tvTitle were both absent, only etNewPass would
    // be reported.
    missingId: {
      id = R.id.btSave;
      // Searches the root's descendants and returns null when none has this ID; a view of another
      // class here throws ClassCastException instead.
      ButtonCustomRSU btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      EditTextCustomRSU etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.etNewPassConfirm;
      EditTextCustomRSU etNewPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassConfirm == null) {
        break missingId;
      }

      id = R.id.etOldPass;
      EditTextCustomRSU etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.ibtBack;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      LinearLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btSave, etNewPass,
          etNewPassConfirm, etOldPass, ibtBack, layoutBottom, layoutCenter, layoutTop, tvTitle);
    }
    // Turns the numeric ID into its full resource name, such as one ending in id/btSave, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
