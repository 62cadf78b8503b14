/*
 * Inflates fragment_select_language under a RelativeLayout root and binds three ButtonCustomRSU
 * widgets, two images, a LinearLayout and a TextView. One field, layoutMain, is not looked up at
 * all; it is the root itself, so it and getRoot return the same object. bind checks the other
 * seven ids in order and throws naming the first one missing.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.ButtonCustomRSU;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustomRSU ibLangChinese;

  @NonNull
  public final ButtonCustomRSU ibLangEn;

  @NonNull
  public final ButtonCustomRSU ibLangTh;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutLanguage;

  /**
   * Same object as rootView; bind fills it from a cast of the root rather than from an id search.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView textView;

  private FragmentSelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustomRSU ibLangChinese, @NonNull ButtonCustomRSU ibLangEn,
      @NonNull ButtonCustomRSU ibLangTh, @NonNull ImageView imBackground,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutLanguage,
      @NonNull RelativeLayout layoutMain, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ibLangChinese = ibLangChinese;
    this.ibLangEn = ibLangEn;
    this.ibLangTh = ibLangTh;
    this.imBackground = imBackground;
    this.imageView = imageView;
    this.layoutLanguage = layoutLanguage;
    this.layoutMain = layoutMain;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root that bind expects.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    // Only here is parent used as a container, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups plus one cast of the root; the holder is built only when no lookup returns null.
   */
  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    // CHECKSTYLE:OFF
    int id;
    missingId: {
      id = R.id.ibLangChinese;
      ButtonCustomRSU ibLangChinese = ViewBindings.findChildViewById(rootView, id);
      if (ibLangChinese == null) {
        break missingId;
      }

      id = R.id.ibLangEn;
      ButtonCustomRSU ibLangEn = ViewBindings.findChildViewById(rootView, id);
      if (ibLangEn == null) {
        break missingId;
      }

      id = R.id.ibLangTh;
      ButtonCustomRSU ibLangTh = ViewBindings.findChildViewById(rootView, id);
      if (ibLangTh == null) {
        break missingId;
      }

      id = R.id.imBackground;
      ImageView imBackground = ViewBindings.findChildViewById(rootView, id);
      if (imBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence and without setting id, because
      // findChildViewById searches only below rootView. A root that is not a RelativeLayout throws
      // ClassCastException at this point, before textView is checked.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both arguments are the same instance.
      return new FragmentSelectLanguageBinding((RelativeLayout) rootView, ibLangChinese, ibLangEn,
          ibLangTh, imBackground, imageView, layoutLanguage, layoutMain, textView);
    }
    // id holds the lookup that failed; the layoutMain step never sets it, so that step can never
    // be the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
