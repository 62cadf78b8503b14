/*
 * Binds the diaog_connect_ddopa layout: a LinearLayout root holding two ButtonCustomRSU views, an
 * ImageView, an inner LinearLayout and a TextViewCustomRSU. The first inflate overload uses no
 * parent, and the second can add the new root to a parent. Both pass the root to bind. bind checks
 * all five children in order and throws a NullPointerException naming the first missing id, so a
 * returned binding never has a null field.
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

public final class DiaogConnectDdopaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU buttonConnect;

  @NonNull
  public final ButtonCustomRSU buttonLater;

  @NonNull
  public final ImageView imageQq;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextViewCustomRSU tvText;

  private DiaogConnectDdopaBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU buttonConnect, @NonNull ButtonCustomRSU buttonLater,
      @NonNull ImageView imageQq, @NonNull LinearLayout layoutButton,
      @NonNull TextViewCustomRSU tvText) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonLater = buttonLater;
    this.imageQq = imageQq;
    this.layoutButton = layoutButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogConnectDdopaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogConnectDdopaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when the caller asks to attach. The addView call below
    // does the attaching, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.diaog_connect_ddopa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogConnectDdopaBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The resource ids image_qq and tv_text use underscores, while their fields are imageQq and
    // tvText. A failure message shows the resource name, not the field name.
    missingId: {
      id = R.id.buttonConnect;
      ButtonCustomRSU buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonLater;
      ButtonCustomRSU buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      // If buttonConnect and buttonLater are found but this lookup fails, id holds R.id.image_qq
      // when the block is left. layoutButton and tvText are then never checked.
      id = R.id.image_qq;
      ImageView imageQq = ViewBindings.findChildViewById(rootView, id);
      if (imageQq == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextViewCustomRSU tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The binding is built only after all five lookups succeed. The cast needs the root to be a
      // LinearLayout.
      return new DiaogConnectDdopaBinding((LinearLayout) rootView, buttonConnect, buttonLater,
          imageQq, layoutButton, tvText);
    }
    // The id left by the failing step is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
