/*
 * Binds the dialog_select_nationality layout to a RecyclerView and a title text view held in final
 * fields. Callers either inflate, which creates the tree and forwards it to bind, or call bind on
 * a root they already have. bind either returns a complete instance or throws, so neither field is
 * ever null.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class DialogSelectNationalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelectNation;

  @NonNull
  public final TextViewCustomRSU tvTitleSelectNation;

  private DialogSelectNationalityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSelectNation,
      @NonNull TextViewCustomRSU tvTitleSelectNation) {
    this.rootView = rootView;
    this.recyclerSelectNation = recyclerSelectNation;
    this.tvTitleSelectNation = tvTitleSelectNation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNationalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. Because attachToParent is false, the null
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNationalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_nationality, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNationalityBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // recyclerSelectNation is checked before tvTitleSelectNation, so when both are absent the
    // exception names recyclerSelectNation.
    missingId: {
      id = R.id.recyclerSelectNation;
      RecyclerView recyclerSelectNation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectNation == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectNation;
      TextViewCustomRSU tvTitleSelectNation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectNation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectNationalityBinding((LinearLayout) rootView, recyclerSelectNation,
          tvTitleSelectNation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
