/*
 * Holds typed references to the views of the view_queue_category layout: a CardView root with an
 * icon, a box layout and three custom text views. inflate creates the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * child is found; otherwise it throws, naming the first missing id. Callers then use the public
 * final fields, and getRoot for the root.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

@SuppressWarnings("all")
public final class ViewQueueCategoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView_;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutBox;

    /**
     * Not a child view: bind passes the cast root here as well, so this field, rootView_ and
     * getRoot all hold the same CardView.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextViewCustomRSU tvCategoryName;

    @NonNull
    public final TextViewCustomRSU tvNew;

    @NonNull
    public final TextViewCustomRSU tvPLaceCount;

    private ViewQueueCategoryBinding(@NonNull CardView rootView_, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout layoutBox, @NonNull CardView rootView,
            @NonNull TextViewCustomRSU tvCategoryName, @NonNull TextViewCustomRSU tvNew,
            @NonNull TextViewCustomRSU tvPLaceCount) {
        this.rootView_ = rootView_;
        this.ivIcon = ivIcon;
        this.layoutBox = layoutBox;
        this.rootView = rootView;
        this.tvCategoryName = tvCategoryName;
        this.tvNew = tvNew;
        this.tvPLaceCount = tvPLaceCount;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView_;
    }

    @NonNull
    public static ViewQueueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQueueCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because false is always passed; the parent only supplies
        // layout parameters. The add happens below, so attachToParent true with a null parent
        // fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.view_queue_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewQueueCategoryBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id left in `id`.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutBox;
            ConstraintLayout layoutBox = ViewBindings.findChildViewById(rootView, id);
            if (layoutBox == null) {
                break missingId;
            }

            // The root itself is cast here rather than looked up among children. A root that is
            // not a CardView throws ClassCastException after ivIcon and layoutBox were already
            // found.
            CardView cardView16 = (CardView) rootView;
            id = R.id.tvCategoryName;
            TextViewCustomRSU tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            id = R.id.tvNew;
            TextViewCustomRSU tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tvPLaceCount;
            TextViewCustomRSU tvPLaceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPLaceCount == null) {
                break missingId;
            }

            return new ViewQueueCategoryBinding((CardView) rootView, ivIcon, layoutBox, cardView16,
                    tvCategoryName, tvNew, tvPLaceCount);
        }
        // Reached only through a break, so id holds the view that was null, and only the first
        // missing one is reported. getResourceName turns the int into a readable name of the form
        // package:id/entry, e.g. ending in id/tvNew.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
