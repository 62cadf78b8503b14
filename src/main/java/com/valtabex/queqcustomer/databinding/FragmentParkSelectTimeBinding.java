/*
 * Binds the ten child views of the fragment_park_select_time layout to typed final fields on a
 * LinearLayout root: a button, a header toolbar, an image, two containers, a RecyclerView and four
 * texts. inflate hands the inflated root to bind. bind resolves each ID in a fixed order and
 * constructs the binding only when all ten are present. Any gap throws an exception that names the
 * first missing ID, so a constructed instance never holds a null field.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class FragmentParkSelectTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imageEvent;

  /**
   * This one is declared LinearLayout and layoutCenter is declared RelativeLayout. If the layout
   * changes either element's type, the assignment in bind throws ClassCastException instead of
   * returning a binding.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCenter;

  /**
   * This class sets no adapter on it; that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerDurationTime;

  @NonNull
  public final TextViewCustomRSU textAmount;

  @NonNull
  public final TextViewCustomRSU textDate;

  @NonNull
  public final TextViewCustomRSU textDurationTime;

  @NonNull
  public final TextViewCustomRSU tvWarningMessage;

  private FragmentParkSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView imageEvent, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutCenter, @NonNull RecyclerView recyclerDurationTime,
      @NonNull TextViewCustomRSU textAmount, @NonNull TextViewCustomRSU textDate,
      @NonNull TextViewCustomRSU textDurationTime, @NonNull TextViewCustomRSU tvWarningMessage) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.headerToolbar = headerToolbar;
    this.imageEvent = imageEvent;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.recyclerDurationTime = recyclerDurationTime;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.textDurationTime = textDurationTime;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no container supplies the
    // root's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_park_select_time, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkSelectTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btGetQueue;
      // The lookup's generic result is cast to the declared type on assignment. A view that has
      // this ID but a different class therefore throws ClassCastException here rather than leading
      // to the missing-ID path.
      ButtonCustomRSU btGetQueue = ViewBindings.findChildViewById(rootView, id);
      if (btGetQueue == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.imageEvent;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.recyclerDurationTime;
      RecyclerView recyclerDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDurationTime == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextViewCustomRSU textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextViewCustomRSU textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDurationTime;
      TextViewCustomRSU textDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (textDurationTime == null) {
        break missingId;
      }

      id = R.id.tvWarningMessage;
      TextViewCustomRSU tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // Arguments are matched by position, and four of them share the type TextViewCustomRSU.
      // Swapping two of those would still compile but would wire the fields to the wrong views.
      return new FragmentParkSelectTimeBinding((LinearLayout) rootView, btGetQueue, headerToolbar,
          imageEvent, layoutBottom, layoutCenter, recyclerDurationTime, textAmount, textDate,
          textDurationTime, tvWarningMessage);
    }
    // id holds the last ID assigned before the break, which is the first lookup that failed. For
    // example, if only textDate is missing, the first seven lookups succeed and the message ends
    // with ":id/textDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
