/*
 * Binds the privilege item layout: a LinearLayout root holding a RoundedImageView, two nested
 * LinearLayouts and the TextViewCustomRSU tvPriPrice. The inflate overloads inflate the layout and
 * delegate to bind, which finds all four children under the root before any binding is built; a
 * missing one aborts with a NullPointerException.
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
import com.makeramen.roundedimageview.RoundedImageView;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imagePrivilege;

  @NonNull
  public final LinearLayout layoutPri;

  @NonNull
  public final LinearLayout layoutPriRight;

  @NonNull
  public final TextViewCustomRSU tvPriPrice;

  private ItemviewPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imagePrivilege, @NonNull LinearLayout layoutPri,
      @NonNull LinearLayout layoutPriRight, @NonNull TextViewCustomRSU tvPriPrice) {
    this.rootView = rootView;
    this.imagePrivilege = imagePrivilege;
    this.layoutPri = layoutPri;
    this.layoutPriRight = layoutPriRight;
    this.tvPriPrice = tvPriPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item's own view. When attachToParent is
    // true the view is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.itemview_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id here is R.id.image_privilege, not the field's name; renaming the id in the
      // layout means this constant must still match.
      id = R.id.image_privilege;
      RoundedImageView imagePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imagePrivilege == null) {
        break missingId;
      }

      // layoutPri and layoutPriRight are both LinearLayouts, so ids swapped between them in the
      // layout would still bind without error, each to the other view.
      id = R.id.layoutPri;
      LinearLayout layoutPri = ViewBindings.findChildViewById(rootView, id);
      if (layoutPri == null) {
        break missingId;
      }

      id = R.id.layoutPriRight;
      LinearLayout layoutPriRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriRight == null) {
        break missingId;
      }

      id = R.id.tvPriPrice;
      TextViewCustomRSU tvPriPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPriPrice == null) {
        break missingId;
      }

      // Runs only once all four lookups have succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ItemviewPrivilegeBinding((LinearLayout) rootView, imagePrivilege, layoutPri,
          layoutPriRight, tvPriPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
