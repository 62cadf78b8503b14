/*
 * Binds the view_queue_status layout: a LinearLayout root holding one image view, three nested
 * LinearLayouts and nine custom text views. inflate creates the view tree and calls bind. bind
 * resolves all thirteen children by id in a fixed order and constructs the binding only if each
 * one exists; the first missing child ends the lookup with a NullPointerException that names it.
 * After construction the public final fields never change, and callers reach the views through
 * them.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

@SuppressWarnings("all")
public final class ViewQueueStatusBinding implements ViewBinding {
    /**
     * The LinearLayout returned by getRoot. It is the cast inflated root itself, not a looked-up
     * child.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imQueueStatus;

    @NonNull
    public final LinearLayout layoutAppointment;

    @NonNull
    public final LinearLayout layoutCurrentQueue;

    @NonNull
    public final LinearLayout layoutGetQ;

    @NonNull
    public final TextViewCustomRSU tvCounterName;

    @NonNull
    public final TextViewCustomRSU tvDateAppointment;

    /**
     * tvQueueNumber and txtQueueNumber are two distinct views with separate ids, and bind requires
     * both.
     */
    @NonNull
    public final TextViewCustomRSU tvQueueNumber;

    @NonNull
    public final TextViewCustomRSU tvServiceTypeAppointment;

    @NonNull
    public final TextViewCustomRSU tvServiceTypeName;

    @NonNull
    public final TextViewCustomRSU tvTimeAppointment;

    @NonNull
    public final TextViewCustomRSU tvWaitingQueue;

    @NonNull
    public final TextViewCustomRSU tvWaitingTitle;

    @NonNull
    public final TextViewCustomRSU txtQueueNumber;

    /**
     * Called only from bind, after every lookup has succeeded. Many parameters share the type
     * TextViewCustomRSU, so swapping two arguments in the call would still compile and silently
     * wire the wrong views.
     */
    private ViewQueueStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imQueueStatus,
            @NonNull LinearLayout layoutAppointment, @NonNull LinearLayout layoutCurrentQueue,
            @NonNull LinearLayout layoutGetQ, @NonNull TextViewCustomRSU tvCounterName,
            @NonNull TextViewCustomRSU tvDateAppointment,
            @NonNull TextViewCustomRSU tvQueueNumber,
            @NonNull TextViewCustomRSU tvServiceTypeAppointment,
            @NonNull TextViewCustomRSU tvServiceTypeName,
            @NonNull TextViewCustomRSU tvTimeAppointment,
            @NonNull TextViewCustomRSU tvWaitingQueue,
            @NonNull TextViewCustomRSU tvWaitingTitle,
            @NonNull TextViewCustomRSU txtQueueNumber) {
        this.rootView = rootView;
        this.imQueueStatus = imQueueStatus;
        this.layoutAppointment = layoutAppointment;
        this.layoutCurrentQueue = layoutCurrentQueue;
        this.layoutGetQ = layoutGetQ;
        this.tvCounterName = tvCounterName;
        this.tvDateAppointment = tvDateAppointment;
        this.tvQueueNumber = tvQueueNumber;
        this.tvServiceTypeAppointment = tvServiceTypeAppointment;
        this.tvServiceTypeName = tvServiceTypeName;
        this.tvTimeAppointment = tvTimeAppointment;
        this.tvWaitingQueue = tvWaitingQueue;
        this.tvWaitingTitle = tvWaitingTitle;
        this.txtQueueNumber = txtQueueNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQueueStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQueueStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so the parent only provides layout parameters.
        // The add below runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_queue_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQueueStatusBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id left in `id`.
        int id;
        missingId: {
            // Lookups run in the same order as the fields, and each break stops the search. For
            // example, with imQueueStatus present but both layoutAppointment and tvCounterName
            // missing, the error names layoutAppointment only.
            id = R.id.imQueueStatus;
            ImageView imQueueStatus = ViewBindings.findChildViewById(rootView, id);
            if (imQueueStatus == null) {
                break missingId;
            }

            id = R.id.layoutAppointment;
            LinearLayout layoutAppointment = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppointment == null) {
                break missingId;
            }

            id = R.id.layoutCurrentQueue;
            LinearLayout layoutCurrentQueue = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentQueue == null) {
                break missingId;
            }

            id = R.id.layoutGetQ;
            LinearLayout layoutGetQ = ViewBindings.findChildViewById(rootView, id);
            if (layoutGetQ == null) {
                break missingId;
            }

            id = R.id.tvCounterName;
            TextViewCustomRSU tvCounterName = ViewBindings.findChildViewById(rootView, id);
            if (tvCounterName == null) {
                break missingId;
            }

            id = R.id.tvDateAppointment;
            TextViewCustomRSU tvDateAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAppointment == null) {
                break missingId;
            }

            id = R.id.tvQueueNumber;
            TextViewCustomRSU tvQueueNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvQueueNumber == null) {
                break missingId;
            }

            id = R.id.tvServiceTypeAppointment;
            TextViewCustomRSU tvServiceTypeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTypeAppointment == null) {
                break missingId;
            }

            id = R.id.tvServiceTypeName;
            TextViewCustomRSU tvServiceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTypeName == null) {
                break missingId;
            }

            id = R.id.tvTimeAppointment;
            TextViewCustomRSU tvTimeAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAppointment == null) {
                break missingId;
            }

            id = R.id.tvWaitingQueue;
            TextViewCustomRSU tvWaitingQueue = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitingQueue == null) {
                break missingId;
            }

            id = R.id.tvWaitingTitle;
            TextViewCustomRSU tvWaitingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitingTitle == null) {
                break missingId;
            }

            id = R.id.txtQueueNumber;
            TextViewCustomRSU txtQueueNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtQueueNumber == null) {
                break missingId;
            }

            // The root is cast only after all thirteen lookups succeed. A root that is not a
            // LinearLayout then throws ClassCastException instead of the missing-view error.
            return new ViewQueueStatusBinding((LinearLayout) rootView, imQueueStatus, layoutAppointment,
                    layoutCurrentQueue, layoutGetQ, tvCounterName, tvDateAppointment, tvQueueNumber,
                    tvServiceTypeAppointment, tvServiceTypeName, tvTimeAppointment, tvWaitingQueue,
                    tvWaitingTitle, txtQueueNumber);
        }
        // id still holds the resource id of the lookup that returned null. getResourceName
        // converts it into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
