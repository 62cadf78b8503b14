/*
 * Holds typed references to the views of the select-specialist salon screen, whose root is a
 * LinearLayout. A caller gets an instance in one of two ways: inflate builds the layout and hands
 * its root to bind, or bind is called directly on a root that was already inflated. bind looks up
 * nine child views by id and either returns a binding holding all of them or throws when any one
 * is absent. Every public field of a returned instance is therefore non-null, and each is set once
 * in the private constructor.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;

public final class FragmentSelectSpecialistSalonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btnNext;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final LinearLayout layoutSelectDate;

  @NonNull
  public final RecyclerView recyclerServiceSelect;

  @NonNull
  public final RecyclerView recyclerSpecialist;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextView textAllTime;

  @NonNull
  public final TextView textSelectDate;

  @NonNull
  public final TextView textWaring;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentSelectSpecialistSalonBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btnNext, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull LinearLayout layoutSelectDate, @NonNull RecyclerView recyclerServiceSelect,
      @NonNull RecyclerView recyclerSpecialist, @NonNull RecyclerView recyclerTime,
      @NonNull TextView textAllTime, @NonNull TextView textSelectDate, @NonNull TextView textWaring) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.headerToolbar = headerToolbar;
    this.layoutSelectDate = layoutSelectDate;
    this.recyclerServiceSelect = recyclerServiceSelect;
    this.recyclerSpecialist = recyclerSpecialist;
    this.recyclerTime = recyclerTime;
    this.textAllTime = textAllTime;
    this.textSelectDate = textSelectDate;
    this.textWaring = textWaring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSpecialistSalonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSpecialistSalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is passed only so the root's layout
    // params can be built for it. Attaching is done by hand below so that bind always gets the
    // layout's own root, not the parent that LayoutInflater returns when it attaches the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_select_specialist_salon, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSpecialistSalonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id; the
    // block's last statement returns, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.btnNext;
      ButtonCustomRSU btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.layoutSelectDate;
      LinearLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.recyclerServiceSelect;
      RecyclerView recyclerServiceSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServiceSelect == null) {
        break missingId;
      }

      id = R.id.recyclerSpecialist;
      RecyclerView recyclerSpecialist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialist == null) {
        break missingId;
      }

      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.textAllTime;
      TextView textAllTime = ViewBindings.findChildViewById(rootView, id);
      if (textAllTime == null) {
        break missingId;
      }

      id = R.id.textSelectDate;
      TextView textSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (textSelectDate == null) {
        break missingId;
      }

      id = R.id.textWaring;
      TextView textWaring = ViewBindings.findChildViewById(rootView, id);
      if (textWaring == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type fails here with a
      // ClassCastException, but only after all nine lookups have succeeded.
      return new FragmentSelectSpecialistSalonBinding((LinearLayout) rootView, btnNext,
          headerToolbar, layoutSelectDate, recyclerServiceSelect, recyclerSpecialist, recyclerTime,
          textAllTime, textSelectDate, textWaring);
    }
    // Turns the numeric id into its resource name for the message; when several views are missing,
    // only the first in lookup order (btnNext through textWaring) is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
