/*
 * Binds the adapter_item_list_finance layout, giving typed access to a spacer View and two
 * TextViewCustomRSU views for a service name and a price inside a LinearLayout root. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the children in order and
 * either returns a complete, immutable binding or throws naming the first child it could not find.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;

import service.library.widget.TextViewCustomRSU;

public final class AdapterItemListFinanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View space;

    @NonNull
    public final TextViewCustomRSU tvPrice;

    @NonNull
    public final TextViewCustomRSU tvServiceName;

    private AdapterItemListFinanceBinding(@NonNull LinearLayout rootView, @NonNull View space,
            @NonNull TextViewCustomRSU tvPrice, @NonNull TextViewCustomRSU tvServiceName) {
        this.rootView = rootView;
        this.space = space;
        this.tvPrice = tvPrice;
        this.tvServiceName = tvServiceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemListFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemListFinanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the row root. When
        // attachToParent is true, the row is then added to parent, which must not be null in that
        // case.
        View root = inflater.inflate(R.layout.adapter_item_list_finance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemListFinanceBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order space, tvPrice, tvServiceName decides which ID is reported. If tvPrice
        // and tvServiceName are both missing, the message names only tvPrice.
        missingId: {
            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextViewCustomRSU tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvServiceName;
            TextViewCustomRSU tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            return new AdapterItemListFinanceBinding((LinearLayout) rootView, space, tvPrice,
                    tvServiceName);
        }
        // getResourceName turns the numeric ID held in id back into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
