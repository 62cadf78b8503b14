/*
 * Binds the terms-and-conditions layout, fragment_termsconditions, to typed fields for its web
 * view, header toolbar, top layout and version text. inflate builds the tree and passes its root
 * to bind. bind looks up the four required children by id, then either builds the binding or
 * throws an exception naming the first id it could not find. The bound root must be a
 * LinearLayout.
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

import com.valtabex.customui.widget.CustomWebView;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;

import service.library.widget.TextViewCustomRSU;

public final class FragmentTermsconditionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomWebView customWebview;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextViewCustomRSU tvVersion;

    private FragmentTermsconditionsBinding(@NonNull LinearLayout rootView,
            @NonNull CustomWebView customWebview, @NonNull HeaderToolbarLayout headerToolbar,
            @NonNull RelativeLayout layoutTop, @NonNull TextViewCustomRSU tvVersion) {
        this.rootView = rootView;
        this.customWebview = customWebview;
        this.headerToolbar = headerToolbar;
        this.layoutTop = layoutTop;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsconditionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsconditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so root is the layout's own top view; attachment, when
        // requested, happens on the next line and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_termsconditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsconditionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is customWebview, headerToolbar, layoutTop, tvVersion. A break leaves id
        // set to the lookup that failed, and the lines after the block turn that id into the error
        // message.
        missingId: {
            id = R.id.customWebview;
            CustomWebView customWebview = ViewBindings.findChildViewById(rootView, id);
            if (customWebview == null) {
                break missingId;
            }

            id = R.id.headerToolbar;
            HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerToolbar == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextViewCustomRSU tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // All four children are non-null at this point; the cast requires the bound root to be
            // a LinearLayout.
            return new FragmentTermsconditionsBinding((LinearLayout) rootView, customWebview,
                    headerToolbar, layoutTop, tvVersion);
        }
        // For a tree lacking tvVersion, id is R.id.tvVersion here, and the message ends in
        // id/tvVersion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
