/*
 * Binds the row layout adapter_item_board_hospital_queue, giving typed access to ten child views:
 * a bordered logo image, several queue and status containers, and text views for the queue number,
 * title, time and confirmation. inflate builds the row from the layout and hands its root to bind.
 * bind looks up each child in a fixed order and either returns a fully populated instance or
 * throws naming the first absent ID. Instances are immutable: callers may read the public final
 * fields but cannot reassign them.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.AppCompatTextViewRSU;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.TextViewCustomRSU;

public final class AdapterItemBoardHospitalQueueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageViewBorder imBoardLogo;

    @NonNull
    public final LinearLayout layoutNumber;

    @NonNull
    public final RelativeLayout layoutQueue;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final TextViewCustomRSU tvConfirmQ;

    @NonNull
    public final AppCompatTextViewRSU tvQueueNumber;

    @NonNull
    public final TextViewCustomRSU tvTimeQueue;

    @NonNull
    public final TextViewCustomRSU tvTitleQueue;

    @NonNull
    public final RelativeLayout vgQueue;

    @NonNull
    public final LinearLayout viewParentConfirm;

    private AdapterItemBoardHospitalQueueBinding(@NonNull LinearLayout rootView,
            @NonNull ImageViewBorder imBoardLogo, @NonNull LinearLayout layoutNumber,
            @NonNull RelativeLayout layoutQueue, @NonNull LinearLayout layoutStatus,
            @NonNull TextViewCustomRSU tvConfirmQ, @NonNull AppCompatTextViewRSU tvQueueNumber,
            @NonNull TextViewCustomRSU tvTimeQueue, @NonNull TextViewCustomRSU tvTitleQueue,
            @NonNull RelativeLayout vgQueue, @NonNull LinearLayout viewParentConfirm) {
        this.rootView = rootView;
        this.imBoardLogo = imBoardLogo;
        this.layoutNumber = layoutNumber;
        this.layoutQueue = layoutQueue;
        this.layoutStatus = layoutStatus;
        this.tvConfirmQ = tvConfirmQ;
        this.tvQueueNumber = tvQueueNumber;
        this.tvTimeQueue = tvTimeQueue;
        this.tvTitleQueue = tvTitleQueue;
        this.vgQueue = vgQueue;
        this.viewParentConfirm = viewParentConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemBoardHospitalQueueBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no layout parameters for the root, so the
        // root's layout_width and layout_height from the file are dropped. Use the three-argument
        // form with a parent when they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemBoardHospitalQueueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever attachToParent says, so the call returns the inflated row
        // itself rather than the parent, which is what bind expects. Passing attachToParent as
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_board_hospital_queue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemBoardHospitalQueueBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, and any miss leaves the labelled
        // block, so the exception reports the first absent view in this order. For example, with
        // imBoardLogo through layoutQueue present but layoutStatus absent, the lookups from
        // tvConfirmQ onward never run and the message ends in the resource name of
        // R.id.layoutStatus.
        missingId: {
            id = R.id.imBoardLogo;
            ImageViewBorder imBoardLogo = ViewBindings.findChildViewById(rootView, id);
            if (imBoardLogo == null) {
                break missingId;
            }

            id = R.id.layoutNumber;
            LinearLayout layoutNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutNumber == null) {
                break missingId;
            }

            id = R.id.layoutQueue;
            RelativeLayout layoutQueue = ViewBindings.findChildViewById(rootView, id);
            if (layoutQueue == null) {
                break missingId;
            }

            id = R.id.layoutStatus;
            LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.tvConfirmQ;
            TextViewCustomRSU tvConfirmQ = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmQ == null) {
                break missingId;
            }

            id = R.id.tvQueueNumber;
            AppCompatTextViewRSU tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvQueueNumber == null) {
                break missingId;
            }

            id = R.id.tvTimeQueue;
            TextViewCustomRSU tvTimeQueue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeQueue == null) {
                break missingId;
            }

            id = R.id.tvTitleQueue;
            TextViewCustomRSU tvTitleQueue = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleQueue == null) {
                break missingId;
            }

            id = R.id.vgQueue;
            RelativeLayout vgQueue = ViewBindings.findChildViewById(rootView, id);
            if (vgQueue == null) {
                break missingId;
            }

            // The resource ID is view_parent_confirm while the field is viewParentConfirm, so
            // renaming the ID in the layout means changing this lookup as well.
            id = R.id.view_parent_confirm;
            LinearLayout viewParentConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewParentConfirm == null) {
                break missingId;
            }

            return new AdapterItemBoardHospitalQueueBinding((LinearLayout) rootView, imBoardLogo,
                    layoutNumber, layoutQueue, layoutStatus, tvConfirmQ, tvQueueNumber,
                    tvTimeQueue, tvTitleQueue, vgQueue, viewParentConfirm);
        }
        // getResourceName gives the full name in the form package:type/entry, for example ending
        // in id/layoutStatus, so a mismatch between layout and binding can be traced from the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
