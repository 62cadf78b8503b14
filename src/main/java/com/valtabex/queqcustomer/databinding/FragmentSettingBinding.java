/*
 * Holds typed references to the views of the fragment_setting layout, so callers read fields
 * instead of looking views up by id again and again. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both routes end in
 * bind, which looks up each required id under the root, stops at the first one it cannot find and
 * throws. When every id is found, bind hands all the views to the private constructor. The object
 * keeps no state beyond these final references, and getRoot returns the root they were found
 * under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Instances can be made only through bind, because the constructor is private, so every field is
 * known to be non-null once an instance exists.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btLogout;

  @NonNull
  public final LinearLayout buttonComment;

  @NonNull
  public final RelativeLayout buttonDeleteAccount;

  @NonNull
  public final LinearLayout buttonFanpage;

  @NonNull
  public final RelativeLayout buttonPrivacy;

  @NonNull
  public final ButtonCustomRSU buttonSave;

  @NonNull
  public final RelativeLayout buttonTermsConditions;

  @NonNull
  public final EditTextCustomRSU etEmail;

  @NonNull
  public final EditTextCustomRSU etPhone;

  @NonNull
  public final ImageButton ibNewImage;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final RoundedImageView imProfile;

  @NonNull
  public final RelativeLayout layoutBirthDate;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutChangePass;

  @NonNull
  public final ConstraintLayout layoutEditParkProfile;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutLang;

  @NonNull
  public final RelativeLayout layoutShoeIm;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextViewCustomRSU textGender;

  @NonNull
  public final TextViewCustomRSU tvBd;

  @NonNull
  public final TextViewCustomRSU tvBirth;

  @NonNull
  public final TextViewCustomRSU tvComment;

  @NonNull
  public final TextViewCustomRSU tvCreditPoint;

  @NonNull
  public final TextViewCustomRSU tvDeleteAccount;

  @NonNull
  public final TextViewCustomRSU tvEditInfo;

  @NonNull
  public final TextViewCustomRSU tvEm;

  @NonNull
  public final TextViewCustomRSU tvFanpage;

  @NonNull
  public final TextViewCustomRSU tvGender;

  @NonNull
  public final TextViewCustomRSU tvLang;

  @NonNull
  public final TextViewCustomRSU tvLangTitle;

  @NonNull
  public final TextViewCustomRSU tvLogout;

  /**
   * Typed as EditTextCustomRSU like etEmail and etPhone, not TextViewCustomRSU like the other tv
   * fields, so it takes input even though its prefix matches theirs.
   */
  @NonNull
  public final EditTextCustomRSU tvName;

  @NonNull
  public final TextViewCustomRSU tvParkTitle;

  @NonNull
  public final TextViewCustomRSU tvPassTitle;

  @NonNull
  public final TextViewCustomRSU tvPh;

  @NonNull
  public final TextViewCustomRSU tvPrivacy;

  @NonNull
  public final TextViewCustomRSU tvSetting;

  @NonNull
  public final TextViewCustomRSU tvShow;

  @NonNull
  public final TextViewCustomRSU tvShowIm;

  @NonNull
  public final TextViewCustomRSU tvTermsConditions;

  @NonNull
  public final TextViewCustomRSU tvTitle;

  /**
   * The parameter order must match the argument list in bind. Adding a view to the layout means
   * adding a field, a parameter here, a lookup in bind and an argument in that call.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btLogout,
      @NonNull LinearLayout buttonComment, @NonNull RelativeLayout buttonDeleteAccount,
      @NonNull LinearLayout buttonFanpage, @NonNull RelativeLayout buttonPrivacy,
      @NonNull ButtonCustomRSU buttonSave, @NonNull RelativeLayout buttonTermsConditions,
      @NonNull EditTextCustomRSU etEmail, @NonNull EditTextCustomRSU etPhone,
      @NonNull ImageButton ibNewImage, @NonNull ImageButton ibtBack, @NonNull RoundedImageView imProfile,
      @NonNull RelativeLayout layoutBirthDate, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutCenter, @NonNull RelativeLayout layoutChangePass,
      @NonNull ConstraintLayout layoutEditParkProfile, @NonNull RelativeLayout layoutGender,
      @NonNull RelativeLayout layoutLang, @NonNull RelativeLayout layoutShoeIm,
      @NonNull RelativeLayout layoutTop, @NonNull TextViewCustomRSU textGender,
      @NonNull TextViewCustomRSU tvBd, @NonNull TextViewCustomRSU tvBirth,
      @NonNull TextViewCustomRSU tvComment, @NonNull TextViewCustomRSU tvCreditPoint,
      @NonNull TextViewCustomRSU tvDeleteAccount, @NonNull TextViewCustomRSU tvEditInfo,
      @NonNull TextViewCustomRSU tvEm, @NonNull TextViewCustomRSU tvFanpage,
      @NonNull TextViewCustomRSU tvGender, @NonNull TextViewCustomRSU tvLang,
      @NonNull TextViewCustomRSU tvLangTitle, @NonNull TextViewCustomRSU tvLogout,
      @NonNull EditTextCustomRSU tvName, @NonNull TextViewCustomRSU tvParkTitle,
      @NonNull TextViewCustomRSU tvPassTitle, @NonNull TextViewCustomRSU tvPh,
      @NonNull TextViewCustomRSU tvPrivacy, @NonNull TextViewCustomRSU tvSetting,
      @NonNull TextViewCustomRSU tvShow, @NonNull TextViewCustomRSU tvShowIm,
      @NonNull TextViewCustomRSU tvTermsConditions, @NonNull TextViewCustomRSU tvTitle) {
    // These are plain reference copies with no checks of their own; bind has already ruled out
    // null for every argument.
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.buttonComment = buttonComment;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonFanpage = buttonFanpage;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonSave = buttonSave;
    this.buttonTermsConditions = buttonTermsConditions;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.ibNewImage = ibNewImage;
    this.ibtBack = ibtBack;
    this.imProfile = imProfile;
    this.layoutBirthDate = layoutBirthDate;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.layoutChangePass = layoutChangePass;
    this.layoutEditParkProfile = layoutEditParkProfile;
    this.layoutGender = layoutGender;
    this.layoutLang = layoutLang;
    this.layoutShoeIm = layoutShoeIm;
    this.layoutTop = layoutTop;
    this.textGender = textGender;
    this.tvBd = tvBd;
    this.tvBirth = tvBirth;
    this.tvComment = tvComment;
    this.tvCreditPoint = tvCreditPoint;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEditInfo = tvEditInfo;
    this.tvEm = tvEm;
    this.tvFanpage = tvFanpage;
    this.tvGender = tvGender;
    this.tvLang = tvLang;
    this.tvLangTitle = tvLangTitle;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvParkTitle = tvParkTitle;
    this.tvPassTitle = tvPassTitle;
    this.tvPh = tvPh;
    this.tvPrivacy = tvPrivacy;
    this.tvSetting = tvSetting;
    this.tvShow = tvShow;
    this.tvShowIm = tvShowIm;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object on every call, so the fragment can use it as its content view while
   * the fields point into that same tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to generate the root's layout parameters from, so the
   * layout_ attributes on the root element are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for the root's layout parameters even when attachToParent is false. When it
   * is true, the parent must be non-null, or addView is called on null and throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search from the parent and cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // The attach is done by hand after inflating, so root stays the layout's own top view
    // whichever flag the caller passes.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a root supplied from outside, so a
    // layout missing an id fails here too.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, for example one given to a fragment's view callback. The
   * root must be the top of fragment_setting, because the final cast requires a RelativeLayout.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the throw below reports that id.
    int id;
    // A break out of this block skips the return and lands on the error path. The label and the
    // later local both use the name missingId, which Java allows because labels live in a separate
    // namespace.
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are absent, only the
      // first in that order is reported. For example, if both tvBd and tvPh are missing, the
      // message names tvBd and tvPh is never looked up.
      id = R.id.btLogout;
      // findChildViewById returns a generic type, so the cast to LinearLayout happens at this
      // assignment. A view with this id but of another class throws ClassCastException here rather
      // than the missing-view error.
      LinearLayout btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.buttonComment;
      LinearLayout buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonDeleteAccount;
      RelativeLayout buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.buttonFanpage;
      LinearLayout buttonFanpage = ViewBindings.findChildViewById(rootView, id);
      if (buttonFanpage == null) {
        break missingId;
      }

      id = R.id.buttonPrivacy;
      RelativeLayout buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      ButtonCustomRSU buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonTermsConditions;
      RelativeLayout buttonTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (buttonTermsConditions == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextCustomRSU etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextCustomRSU etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ibNewImage;
      ImageButton ibNewImage = ViewBindings.findChildViewById(rootView, id);
      if (ibNewImage == null) {
        break missingId;
      }

      id = R.id.ibtBack;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.imProfile;
      RoundedImageView imProfile = ViewBindings.findChildViewById(rootView, id);
      if (imProfile == null) {
        break missingId;
      }

      id = R.id.layoutBirthDate;
      RelativeLayout layoutBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthDate == null) {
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

      id = R.id.layoutChangePass;
      RelativeLayout layoutChangePass = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePass == null) {
        break missingId;
      }

      id = R.id.layoutEditParkProfile;
      // The only lookup typed as ConstraintLayout. The layout element with this id must be that
      // class or a subclass for the assignment to succeed.
      ConstraintLayout layoutEditParkProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditParkProfile == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      RelativeLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutLang;
      RelativeLayout layoutLang = ViewBindings.findChildViewById(rootView, id);
      if (layoutLang == null) {
        break missingId;
      }

      id = R.id.layoutShoeIm;
      RelativeLayout layoutShoeIm = ViewBindings.findChildViewById(rootView, id);
      if (layoutShoeIm == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // textGender and tvGender are separate ids. Each is looked up and checked on its own, so
      // both must be present.
      id = R.id.textGender;
      TextViewCustomRSU textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.tvBd;
      TextViewCustomRSU tvBd = ViewBindings.findChildViewById(rootView, id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextViewCustomRSU tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextViewCustomRSU tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCreditPoint;
      TextViewCustomRSU tvCreditPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPoint == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      TextViewCustomRSU tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      TextViewCustomRSU tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tvEm;
      TextViewCustomRSU tvEm = ViewBindings.findChildViewById(rootView, id);
      if (tvEm == null) {
        break missingId;
      }

      id = R.id.tvFanpage;
      TextViewCustomRSU tvFanpage = ViewBindings.findChildViewById(rootView, id);
      if (tvFanpage == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextViewCustomRSU tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextViewCustomRSU tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvLangTitle;
      TextViewCustomRSU tvLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLangTitle == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextViewCustomRSU tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The declared type here must agree with the field type, which is EditTextCustomRSU even
      // though the name starts with tv.
      EditTextCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvParkTitle;
      TextViewCustomRSU tvParkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParkTitle == null) {
        break missingId;
      }

      id = R.id.tvPassTitle;
      TextViewCustomRSU tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.tvPh;
      TextViewCustomRSU tvPh = ViewBindings.findChildViewById(rootView, id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextViewCustomRSU tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextViewCustomRSU tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextViewCustomRSU tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvShowIm;
      TextViewCustomRSU tvShowIm = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIm == null) {
        break missingId;
      }

      id = R.id.tvTermsConditions;
      TextViewCustomRSU tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustomRSU tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 44 lookups succeed. The cast of rootView to RelativeLayout comes
      // last, so a root of another class throws ClassCastException only when every child id was
      // found.
      return new FragmentSettingBinding((RelativeLayout) rootView, btLogout, buttonComment,
          buttonDeleteAccount, buttonFanpage, buttonPrivacy, buttonSave, buttonTermsConditions,
          etEmail, etPhone, ibNewImage, ibtBack, imProfile, layoutBirthDate, layoutBottom,
          layoutCenter, layoutChangePass, layoutEditParkProfile, layoutGender, layoutLang,
          layoutShoeIm, layoutTop, textGender, tvBd, tvBirth, tvComment, tvCreditPoint,
          tvDeleteAccount, tvEditInfo, tvEm, tvFanpage, tvGender, tvLang, tvLangTitle, tvLogout,
          tvName, tvParkTitle, tvPassTitle, tvPh, tvPrivacy, tvSetting, tvShow, tvShowIm,
          tvTermsConditions, tvTitle);
    }
    // getResourceName yields the full form, e.g. "com.valtabex.queqcustomer:id/tvTitle". It is used
    // only to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above. The unchecked NullPointerException
    // carries the name of the first missing id, so the failure points at the layout rather than at
    // later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
