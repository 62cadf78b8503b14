/*
 * Binds the view_sha_header layout, a LinearLayout holding a banner ImageView and a RecyclerView,
 * and exposes both as final fields. inflate builds the view tree and hands its root to bind, which
 * looks up the two children in order and throws if either is missing. The fields are set once in
 * the private constructor, so a binding always refers to one view tree.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class ViewShaHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final RecyclerView recyclerShaCategory;

  private ViewShaHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImageView,
      @NonNull RecyclerView recyclerShaCategory) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.recyclerShaCategory = recyclerShaCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_sha_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShaHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this block skips the return and falls to the throw. Because id is set before
    // each search, the exception names bannerImageView if that view is missing, and
    // recyclerShaCategory if only that one is.
    missingId: {
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.recyclerShaCategory;
      RecyclerView recyclerShaCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShaCategory == null) {
        break missingId;
      }

      return new ViewShaHeaderBinding((LinearLayout) rootView, bannerImageView,
          recyclerShaCategory);
    }
    // The lookup of the name can only fail if id is not a resource in this package, which the R
    // constants rule out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
