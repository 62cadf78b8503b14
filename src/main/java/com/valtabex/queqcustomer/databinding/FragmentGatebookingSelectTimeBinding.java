/*
 * Wraps the fragment_gatebooking_select_time layout in an object whose final fields point at its
 * ten required child views, so callers look each one up only once. Control goes from inflate,
 * which builds the view tree, to bind, which finds each child by id and hands them all to the
 * private constructor. Because bind is the only caller of that constructor, every instance a
 * caller holds has all fields filled, and getRoot returns the LinearLayout at the top of the tree.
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

public final class FragmentGatebookingSelectTimeBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails there.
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

  /**
   * bind assigns the lookup result straight to this type, so a view of another class under this id
   * makes bind throw ClassCastException.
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

  /**
   * Private, so bind is the only way in. It stores the arguments as given and does no checks of
   * its own.
   */
  private FragmentGatebookingSelectTimeBinding(@NonNull LinearLayout rootView,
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

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentGatebookingSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
  // turned into layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentGatebookingSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent is passed so the inflater can build layout params for the root, but attaching is always
  // false here and is done by hand below when asked.
  View root = inflater.inflate(R.layout.fragment_gatebooking_select_time, parent, false);
  if (attachToParent) {
    // If attachToParent is true and parent is null, this throws NullPointerException before any
    // child lookup runs.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentGatebookingSelectTimeBinding bind(@NonNull View rootView) {
  // Stops at the first missing child view and reports its resource name.
  int id;
  // The labeled block turns each missing view into a break. Falling out of it reaches the throw
  // below, while the normal path returns from inside the block.
  missingId: {
    // id is reassigned before every lookup so that after a break it still names the view that was
    // not found. For example, a missing textDate leaves id equal to R.id.textDate after seven
    // lookups succeeded.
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

    // Reached only when all ten lookups returned non-null. The cast runs after them, so a root of
    // the wrong type surfaces as ClassCastException rather than as a missing-view error.
    return new FragmentGatebookingSelectTimeBinding((LinearLayout) rootView, btGetQueue,
        headerToolbar, imageEvent, layoutBottom, layoutCenter, recyclerDurationTime, textAmount,
        textDate, textDurationTime, tvWarningMessage);
  }
  // Reached only through a break. getResourceName gives the id's full package:type/entry name for
  // the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
