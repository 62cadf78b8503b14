/*
 * Binds the views of the fragment_event_select_time layout to typed fields so callers can reach
 * them without looking each one up. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds nine required child views by id in a fixed order, and only when every one is
 * present does it hand them, with the root, to the private constructor. Callers show getRoot and
 * work through the public fields. A binding never exists with a field left null, because a missing
 * view makes bind throw instead.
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

public final class FragmentEventSelectTimeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root it
   * was given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustomRSU btGetQueue;

  @NonNull
  public final HeaderToolbarLayout headerToolbar;

  @NonNull
  public final ImageView imageEvent;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RecyclerView recyclerDurationTime;

  @NonNull
  public final TextViewCustomRSU textAmount;

  @NonNull
  public final TextViewCustomRSU textDate;

  @NonNull
  public final TextViewCustomRSU tvWarningMessage;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all nine
   * lookups returned non-null views.
   */
  private FragmentEventSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustomRSU btGetQueue, @NonNull HeaderToolbarLayout headerToolbar,
      @NonNull ImageView imageEvent, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutCenter, @NonNull RecyclerView recyclerDurationTime,
      @NonNull TextViewCustomRSU textAmount, @NonNull TextViewCustomRSU textDate,
      @NonNull TextViewCustomRSU tvWarningMessage) {
    this.rootView = rootView;
    this.btGetQueue = btGetQueue;
    this.headerToolbar = headerToolbar;
    this.imageEvent = imageEvent;
    this.layoutBottom = layoutBottom;
    this.layoutCenter = layoutCenter;
    this.recyclerDurationTime = recyclerDurationTime;
    this.textAmount = textAmount;
    this.textDate = textDate;
    this.tvWarningMessage = tvWarningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. attachToRoot
    // stays false so the call returns the layout's own root, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_event_select_time, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below at the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view. If textAmount and textDate are both absent, the break comes at the seventh lookup and
    // only textAmount is reported.
    missingId: {
      id = R.id.btGetQueue;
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

      id = R.id.tvWarningMessage;
      TextViewCustomRSU tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all nine views were found.
      return new FragmentEventSelectTimeBinding((LinearLayout) rootView, btGetQueue, headerToolbar,
          imageEvent, layoutBottom, layoutCenter, recyclerDurationTime, textAmount, textDate,
          tvWarningMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
