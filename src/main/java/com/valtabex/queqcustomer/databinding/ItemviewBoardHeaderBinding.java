/*
 * Holds typed references into the itemview_board_header layout: a FrameLayout root and the
 * TextViewCustomRSU tvHeader in it. Every path to an instance runs through bind. bind finds
 * tvHeader below the root and calls the private constructor, or throws NullPointerException with
 * tvHeader's resource name when the layout lacks it.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class ItemviewBoardHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewCustomRSU tvHeader;

  private ItemviewBoardHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewCustomRSU tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the layout_ attributes on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_board_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewBoardHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvHeader;
      TextViewCustomRSU tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemviewBoardHeaderBinding((FrameLayout) rootView, tvHeader);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with the package
    // name followed by :id/tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
