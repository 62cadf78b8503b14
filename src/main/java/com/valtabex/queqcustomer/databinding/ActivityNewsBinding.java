/*
 * Binds the activity_news layout to a holder with a root RelativeLayout, a close button, a
 * RoundedImageView and a bottom LinearLayout. inflate hands the built tree to bind, which looks up
 * three children by id and throws, naming the first one absent, if any is missing. The
 * activityNews field is not looked up: it is the root view itself.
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

import com.valtabex.queqcustomer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityNews;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final RoundedImageView imageNews;

  @NonNull
  public final LinearLayout layoutBottom;

  private ActivityNewsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityNews,
      @NonNull ImageButton buttonClose, @NonNull RoundedImageView imageNews,
      @NonNull LinearLayout layoutBottom) {
    this.rootView = rootView;
    this.activityNews = activityNews;
    this.buttonClose = buttonClose;
    this.imageNews = imageNews;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken straight from rootView rather than searched for, since findChildViewById looks only
      // below the root. activityNews and getRoot therefore return the same object. The cast fails
      // with ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout activityNews = (RelativeLayout) rootView;

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imageNews;
      RoundedImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts see the same object, so the
      // second cannot fail once the first has succeeded.
      return new ActivityNewsBinding((RelativeLayout) rootView, activityNews, buttonClose, imageNews,
          layoutBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
