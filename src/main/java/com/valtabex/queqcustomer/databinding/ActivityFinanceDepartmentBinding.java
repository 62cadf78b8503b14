/*
 * Gives typed access to the finance-department screen: a LinearLayout root plus 27 child views,
 * namely layouts, a button, an image, a scroll view, a list and 17 text views. Callers obtain an
 * instance by inflating the layout or by passing an existing root to bind. bind resolves the
 * children one at a time, in the same order as the fields, and stops at the first that is absent
 * by throwing with that view's resource name. Once built, the instance holds final, non-null
 * references. Callers can read and update those views directly without further lookups or casts.
 */
package com.valtabex.queqcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

public final class ActivityFinanceDepartmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
     * so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First view that bind looks up; a layout lacking it fails before any other child is checked.
     */
    @NonNull
    public final ButtonCustomRSU btnPayment;

    @NonNull
    public final LinearLayout groupPaymentRef;

    @NonNull
    public final LinearLayout groupRefNo;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final ImageViewBorder ivHospital;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final LinearLayout parentBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewCustomRSU tvAdmissionDate;

    @NonNull
    public final TextViewCustomRSU tvCancel;

    @NonNull
    public final TextViewCustomRSU tvDiscount;

    @NonNull
    public final TextViewCustomRSU tvDiscountText;

    @NonNull
    public final TextViewCustomRSU tvHn;

    @NonNull
    public final TextViewCustomRSU tvHospitalLocation;

    @NonNull
    public final TextViewCustomRSU tvHospitalName;

    @NonNull
    public final TextViewCustomRSU tvList;

    @NonNull
    public final TextViewCustomRSU tvName;

    @NonNull
    public final TextViewCustomRSU tvPaymentDatetime;

    @NonNull
    public final TextViewCustomRSU tvPaymentMethod;

    @NonNull
    public final TextViewCustomRSU tvPaymentRef;

    @NonNull
    public final TextViewCustomRSU tvReferenceNo;

    @NonNull
    public final TextViewCustomRSU tvTotal;

    @NonNull
    public final TextViewCustomRSU tvTotalText;

    @NonNull
    public final TextViewCustomRSU tvTransactionId;

    @NonNull
    public final TextViewCustomRSU tvWaring;

    @NonNull
    public final LinearLayout viewGroupHospital;

    @NonNull
    public final LinearLayout viewGroupTransaction;

    /**
     * Arguments arrive in the same order bind finds them and are assigned by position. Many share
     * the type TextViewCustomRSU, so swapping two of them would still compile but would wire the
     * wrong text views to the fields.
     */
    private ActivityFinanceDepartmentBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonCustomRSU btnPayment, @NonNull LinearLayout groupPaymentRef,
            @NonNull LinearLayout groupRefNo, @NonNull HeaderToolbarLayout headerToolbar,
            @NonNull ImageViewBorder ivHospital, @NonNull NestedScrollView nestedScrollView,
            @NonNull LinearLayout parentBottom, @NonNull RecyclerView recyclerView,
            @NonNull TextViewCustomRSU tvAdmissionDate, @NonNull TextViewCustomRSU tvCancel,
            @NonNull TextViewCustomRSU tvDiscount, @NonNull TextViewCustomRSU tvDiscountText,
            @NonNull TextViewCustomRSU tvHn, @NonNull TextViewCustomRSU tvHospitalLocation,
            @NonNull TextViewCustomRSU tvHospitalName, @NonNull TextViewCustomRSU tvList,
            @NonNull TextViewCustomRSU tvName, @NonNull TextViewCustomRSU tvPaymentDatetime,
            @NonNull TextViewCustomRSU tvPaymentMethod, @NonNull TextViewCustomRSU tvPaymentRef,
            @NonNull TextViewCustomRSU tvReferenceNo, @NonNull TextViewCustomRSU tvTotal,
            @NonNull TextViewCustomRSU tvTotalText, @NonNull TextViewCustomRSU tvTransactionId,
            @NonNull TextViewCustomRSU tvWaring, @NonNull LinearLayout viewGroupHospital,
            @NonNull LinearLayout viewGroupTransaction) {
        this.rootView = rootView;
        this.btnPayment = btnPayment;
        this.groupPaymentRef = groupPaymentRef;
        this.groupRefNo = groupRefNo;
        this.headerToolbar = headerToolbar;
        this.ivHospital = ivHospital;
        this.nestedScrollView = nestedScrollView;
        this.parentBottom = parentBottom;
        this.recyclerView = recyclerView;
        this.tvAdmissionDate = tvAdmissionDate;
        this.tvCancel = tvCancel;
        this.tvDiscount = tvDiscount;
        this.tvDiscountText = tvDiscountText;
        this.tvHn = tvHn;
        this.tvHospitalLocation = tvHospitalLocation;
        this.tvHospitalName = tvHospitalName;
        this.tvList = tvList;
        this.tvName = tvName;
        this.tvPaymentDatetime = tvPaymentDatetime;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvPaymentRef = tvPaymentRef;
        this.tvReferenceNo = tvReferenceNo;
        this.tvTotal = tvTotal;
        this.tvTotalText = tvTotalText;
        this.tvTransactionId = tvTransactionId;
        this.tvWaring = tvWaring;
        this.viewGroupHospital = viewGroupHospital;
        this.viewGroupTransaction = viewGroupTransaction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a copy or a new wrapper.
        return rootView;
    }

    @NonNull
    public static ActivityFinanceDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root has no parent-derived layout params until
        // the caller places it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFinanceDepartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always passed as false because attaching would make the inflater return
        // the parent instead of the layout root. parent still shapes the root's layout params when
        // it is not null.
        View root = inflater.inflate(R.layout.activity_finance_department, parent, false);
        // Attaching is done here, after inflation, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFinanceDepartmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow the alphabetical order of the ids, which is also the field order. The
            // first absent view in that order is the one reported, and the views after it are not
            // checked.
            id = R.id.btnPayment;
            ButtonCustomRSU btnPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnPayment == null) {
                break missingId;
            }

            id = R.id.groupPaymentRef;
            LinearLayout groupPaymentRef = ViewBindings.findChildViewById(rootView, id);
            if (groupPaymentRef == null) {
                break missingId;
            }

            id = R.id.groupRefNo;
            LinearLayout groupRefNo = ViewBindings.findChildViewById(rootView, id);
            if (groupRefNo == null) {
                break missingId;
            }

            id = R.id.headerToolbar;
            // headerToolbar is fourth in the order. If it is missing, only btnPayment,
            // groupPaymentRef and groupRefNo have been confirmed.
            HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerToolbar == null) {
                break missingId;
            }

            id = R.id.ivHospital;
            // findChildViewById returns the type the assignment expects. If the view with this id
            // is not an ImageViewBorder, the assignment throws ClassCastException rather than
            // reaching the missing-view error.
            ImageViewBorder ivHospital = ViewBindings.findChildViewById(rootView, id);
            if (ivHospital == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.parentBottom;
            LinearLayout parentBottom = ViewBindings.findChildViewById(rootView, id);
            if (parentBottom == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // From here on, 17 TextViewCustomRSU views are looked up in a row, from
            // tvAdmissionDate to tvWaring.
            id = R.id.tvAdmissionDate;
            TextViewCustomRSU tvAdmissionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvAdmissionDate == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextViewCustomRSU tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextViewCustomRSU tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvDiscountText;
            TextViewCustomRSU tvDiscountText = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountText == null) {
                break missingId;
            }

            id = R.id.tvHn;
            TextViewCustomRSU tvHn = ViewBindings.findChildViewById(rootView, id);
            if (tvHn == null) {
                break missingId;
            }

            id = R.id.tvHospitalLocation;
            TextViewCustomRSU tvHospitalLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalLocation == null) {
                break missingId;
            }

            id = R.id.tvHospitalName;
            TextViewCustomRSU tvHospitalName = ViewBindings.findChildViewById(rootView, id);
            if (tvHospitalName == null) {
                break missingId;
            }

            id = R.id.tvList;
            TextViewCustomRSU tvList = ViewBindings.findChildViewById(rootView, id);
            if (tvList == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewCustomRSU tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPaymentDatetime;
            TextViewCustomRSU tvPaymentDatetime = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentDatetime == null) {
                break missingId;
            }

            id = R.id.tvPaymentMethod;
            TextViewCustomRSU tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvPaymentRef;
            TextViewCustomRSU tvPaymentRef = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentRef == null) {
                break missingId;
            }

            id = R.id.tvReferenceNo;
            TextViewCustomRSU tvReferenceNo = ViewBindings.findChildViewById(rootView, id);
            if (tvReferenceNo == null) {
                break missingId;
            }

            // Worked case: if tvTotal and tvWaring are both missing, id holds R.id.tvTotal when
            // the block is left. The message names tvTotal, and tvWaring is only reported after
            // tvTotal is added to the layout.
            id = R.id.tvTotal;
            TextViewCustomRSU tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalText;
            TextViewCustomRSU tvTotalText = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalText == null) {
                break missingId;
            }

            id = R.id.tvTransactionId;
            TextViewCustomRSU tvTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionId == null) {
                break missingId;
            }

            id = R.id.tvWaring;
            TextViewCustomRSU tvWaring = ViewBindings.findChildViewById(rootView, id);
            if (tvWaring == null) {
                break missingId;
            }

            id = R.id.viewGroupHospital;
            LinearLayout viewGroupHospital = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupHospital == null) {
                break missingId;
            }

            // Last of the 27 lookups; passing this check means every child was found and the
            // instance can be built.
            id = R.id.viewGroupTransaction;
            LinearLayout viewGroupTransaction = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupTransaction == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException even though all children were found.
            return new ActivityFinanceDepartmentBinding((LinearLayout) rootView, btnPayment,
                    groupPaymentRef, groupRefNo, headerToolbar, ivHospital, nestedScrollView,
                    parentBottom, recyclerView, tvAdmissionDate, tvCancel, tvDiscount, tvDiscountText,
                    tvHn, tvHospitalLocation, tvHospitalName, tvList, tvName, tvPaymentDatetime,
                    tvPaymentMethod, tvPaymentRef, tvReferenceNo, tvTotal, tvTotalText,
                    tvTransactionId, tvWaring, viewGroupHospital, viewGroupTransaction);
        }
        // Reached only through a break. id holds the id that failed, and getResourceName turns it
        // into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
