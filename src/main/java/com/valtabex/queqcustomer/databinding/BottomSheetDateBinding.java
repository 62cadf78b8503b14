/*
 * Binds the bottom_sheet_date layout: a LinearLayout root containing an ImageView (imgClose), a
 * RecyclerView (recyclerDate) and a plain TextView (txtHeadLang). Callers use an inflate overload
 * or pass an inflated root to bind, which looks up the three IDs in order and throws a
 * NullPointerException naming the first one it does not find.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

public final class BottomSheetDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerDate;

  /**
   * This is a plain android.widget.TextView, unlike the TextViewCustomRSU fields in the item
   * bindings above.
   */
  @NonNull
  public final TextView txtHeadLang;

  private BottomSheetDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerDate, @NonNull TextView txtHeadLang) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerDate = recyclerDate;
    this.txtHeadLang = txtHeadLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null because it is used here only for layout params; attaching happens below
    // only when attachToParent is true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_sheet_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerDate;
      RecyclerView recyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDate == null) {
        break missingId;
      }

      id = R.id.txtHeadLang;
      TextView txtHeadLang = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadLang == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; if the root type changes, this line throws
      // ClassCastException rather than the NullPointerException below.
      return new BottomSheetDateBinding((LinearLayout) rootView, imgClose, recyclerDate,
          txtHeadLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
