/*
 * Binds the views of layout R.layout.fragment_hospictal to typed final fields: three kinds of
 * layout group, four EditTextCustomRSU inputs, a button, images and TextViewCustomRSU labels.
 * inflate loads the layout with the parent used only for layout params, attaches it by hand when
 * asked, and hands the root to bind. bind resolves each required id in turn, throws on the first
 * one missing, and otherwise passes every view to the private constructor. The binding keeps no
 * state beyond those references, which are fixed once built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.customview.ImageViewBorder;

import service.library.widget.ButtonCustomRSU;
import service.library.widget.TextViewCustomRSU;

/**
 * Only bind creates instances, so holding one guarantees that all 24 child fields and the root are
 * non-null and correctly typed. Nothing is reassigned afterwards, since every field is final.
 */
public final class FragmentHospictalBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot; typed LinearLayout because bind casts the inflated
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonCustomRSU btnQueQ;

    /**
     * The four EditTextCustomRSU fields are the only input widgets bound here; their text is read
     * directly from these references.
     */
    @NonNull
    public final EditTextCustomRSU editTextHnNumber;

    @NonNull
    public final EditTextCustomRSU editTextIdCard;

    @NonNull
    public final EditTextCustomRSU editTextName;

    @NonNull
    public final EditTextCustomRSU editTextPhoneNumber;

    @NonNull
    public final HeaderToolbarLayout headerToolbar;

    @NonNull
    public final ImageView ivDropdown;

    @NonNull
    public final ImageViewBorder ivHospital;

    @NonNull
    public final RelativeLayout layoutCenter;

    /**
     * Despite its name this field is a RelativeLayout, matching the type looked up for its id in
     * bind.
     */
    @NonNull
    public final RelativeLayout linearLayout4;

    @NonNull
    public final TextViewCustomRSU tvDateTime;

    @NonNull
    public final TextViewCustomRSU tvDepartment;

    @NonNull
    public final TextViewCustomRSU tvHintCode;

    @NonNull
    public final TextViewCustomRSU tvHintMakeQueNow;

    @NonNull
    public final TextViewCustomRSU tvHospitalLocation;

    @NonNull
    public final TextViewCustomRSU tvHospitalName;

    @NonNull
    public final TextViewCustomRSU tvTitleCode;

    @NonNull
    public final TextViewCustomRSU tvTitleHnNumber;

    @NonNull
    public final TextViewCustomRSU tvTitleIdCard;

    @NonNull
    public final TextViewCustomRSU tvTitleName;

    @NonNull
    public final TextViewCustomRSU tvTitlePhone;

    @NonNull
    public final LinearLayout viewGroupDateTime;

    /**
     * Fed from id R.id.view_group_detail, whose name differs from the field's, unlike the other
     * lookups in bind.
     */
    @NonNull
    public final LinearLayout viewGroupDetail;

    @NonNull
    public final LinearLayout viewGroupStation;

    /**
     * Private, so the only way in is bind, which has already rejected any null view before calling
     * here.
     */
    private FragmentHospictalBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonCustomRSU btnQueQ, @NonNull EditTextCustomRSU editTextHnNumber,
            @NonNull EditTextCustomRSU editTextIdCard, @NonNull EditTextCustomRSU editTextName,
            @NonNull EditTextCustomRSU editTextPhoneNumber,
            @NonNull HeaderToolbarLayout headerToolbar, @NonNull ImageView ivDropdown,
            @NonNull ImageViewBorder ivHospital, @NonNull RelativeLayout layoutCenter,
            @NonNull RelativeLayout linearLayout4, @NonNull TextViewCustomRSU tvDateTime,
            @NonNull TextViewCustomRSU tvDepartment, @NonNull TextViewCustomRSU tvHintCode,
            @NonNull TextViewCustomRSU tvHintMakeQueNow,
            @NonNull TextViewCustomRSU tvHospitalLocation,
            @NonNull TextViewCustomRSU tvHospitalName, @NonNull TextViewCustomRSU tvTitleCode,
            @NonNull TextViewCustomRSU tvTitleHnNumber, @NonNull TextViewCustomRSU tvTitleIdCard,
            @NonNull TextViewCustomRSU tvTitleName, @NonNull TextViewCustomRSU tvTitlePhone,
            @NonNull LinearLayout viewGroupDateTime, @NonNull LinearLayout viewGroupDetail,
            @NonNull LinearLayout viewGroupStation) {
        // Each argument is stored unchanged; the references stay tied to the hierarchy bind
        // received.
        this.rootView = rootView;
        this.btnQueQ = btnQueQ;
        this.editTextHnNumber = editTextHnNumber;
        this.editTextIdCard = editTextIdCard;
        this.editTextName = editTextName;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.headerToolbar = headerToolbar;
        this.ivDropdown = ivDropdown;
        this.ivHospital = ivHospital;
        this.layoutCenter = layoutCenter;
        this.linearLayout4 = linearLayout4;
        this.tvDateTime = tvDateTime;
        this.tvDepartment = tvDepartment;
        this.tvHintCode = tvHintCode;
        this.tvHintMakeQueNow = tvHintMakeQueNow;
        this.tvHospitalLocation = tvHospitalLocation;
        this.tvHospitalName = tvHospitalName;
        this.tvTitleCode = tvTitleCode;
        this.tvTitleHnNumber = tvTitleHnNumber;
        this.tvTitleIdCard = tvTitleIdCard;
        this.tvTitleName = tvTitleName;
        this.tvTitlePhone = tvTitlePhone;
        this.viewGroupDateTime = viewGroupDateTime;
        this.viewGroupDetail = viewGroupDetail;
        this.viewGroupStation = viewGroupStation;
    }

    /**
     * Returns the LinearLayout root from bind, a narrower type than ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Gives a root with no parent and no parent-derived layout params; the caller attaches
     * getRoot() wherever it belongs.
     */
    @NonNull
    public static FragmentHospictalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, since addView is invoked on it.
     */
    @NonNull
    public static FragmentHospictalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout's root rather than parent.
        // Passing true would hand bind the parent, and the cast to LinearLayout or the id lookups
        // would then work on the wrong view.
        View root = inflater.inflate(R.layout.fragment_hospictal, parent, false);
        // Attaching by hand after inflating keeps the layout params built from parent while still
        // adding the view.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attaching, so a failed lookup throws after root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Works on any inflated hierarchy whose root is a LinearLayout; another root class makes the
     * constructor call's cast throw ClassCastException.
     */
    @NonNull
    public static FragmentHospictalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Lookups follow field-name order and id is updated before each one, so the failure
        // reported is the earliest missing view in that order. If both tvTitleName and
        // editTextName are missing, the message names editTextName, because it is checked first.
        missingId: {
            id = R.id.btnQueQ;
            // findChildViewById searches beneath rootView and yields null when the id is absent. A
            // view of the wrong class would instead fail with ClassCastException at this
            // assignment.
            ButtonCustomRSU btnQueQ = ViewBindings.findChildViewById(rootView, id);
            if (btnQueQ == null) {
                break missingId;
            }

            id = R.id.editTextHnNumber;
            EditTextCustomRSU editTextHnNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextHnNumber == null) {
                break missingId;
            }

            id = R.id.editTextIdCard;
            EditTextCustomRSU editTextIdCard = ViewBindings.findChildViewById(rootView, id);
            if (editTextIdCard == null) {
                break missingId;
            }

            id = R.id.editTextName;
            EditTextCustomRSU editTextName = ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }

            id = R.id.editTextPhoneNumber;
            EditTextCustomRSU editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhoneNumber == null) {
                break missingId;
            }

            id = R.id.headerToolbar;
            HeaderToolbarLayout headerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (headerToolbar == null) {
                break missingId;
            }

            id = R.id.ivDropdown;
            // A plain ImageView, the only framework image class bound here; ivHospital below is
            // the custom ImageViewBorder.
            ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropdown == null) {
                break missingId;
            }

            id = R.id.ivHospital;
            ImageViewBorder ivHospital = ViewBindings.findChildViewById(rootView, id);
            if (ivHospital == null) {
                break missingId;
            }

            id = R.id.layoutCenter;
            RelativeLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            TextViewCustomRSU tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvDepartment;
            TextViewCustomRSU tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tvHintCode;
            TextViewCustomRSU tvHintCode = ViewBindings.findChildViewById(rootView, id);
            if (tvHintCode == null) {
                break missingId;
            }

            id = R.id.tvHintMakeQueNow;
            TextViewCustomRSU tvHintMakeQueNow = ViewBindings.findChildViewById(rootView, id);
            if (tvHintMakeQueNow == null) {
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

            id = R.id.tvTitleCode;
            TextViewCustomRSU tvTitleCode = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCode == null) {
                break missingId;
            }

            id = R.id.tvTitleHnNumber;
            TextViewCustomRSU tvTitleHnNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleHnNumber == null) {
                break missingId;
            }

            id = R.id.tvTitleIdCard;
            TextViewCustomRSU tvTitleIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleIdCard == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextViewCustomRSU tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.tvTitlePhone;
            TextViewCustomRSU tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePhone == null) {
                break missingId;
            }

            id = R.id.viewGroupDateTime;
            LinearLayout viewGroupDateTime = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupDateTime == null) {
                break missingId;
            }

            // The one lookup using a snake_case id; renaming either the id or the field requires
            // keeping this line and the field in step.
            id = R.id.view_group_detail;
            LinearLayout viewGroupDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupDetail == null) {
                break missingId;
            }

            id = R.id.viewGroupStation;
            LinearLayout viewGroupStation = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupStation == null) {
                break missingId;
            }

            // Reached only after all 24 lookups returned views.
            return new FragmentHospictalBinding((LinearLayout) rootView, btnQueQ, editTextHnNumber,
                    editTextIdCard, editTextName, editTextPhoneNumber, headerToolbar, ivDropdown,
                    ivHospital, layoutCenter, linearLayout4, tvDateTime, tvDepartment, tvHintCode,
                    tvHintMakeQueNow, tvHospitalLocation, tvHospitalName, tvTitleCode,
                    tvTitleHnNumber, tvTitleIdCard, tvTitleName, tvTitlePhone, viewGroupDateTime,
                    viewGroupDetail, viewGroupStation);
        }
        // Runs only after a break. getResourceName expands the numeric id into its full resource
        // name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that name, and the NullPointerException type lets
        // callers catching null errors handle a view missing from the layout as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
