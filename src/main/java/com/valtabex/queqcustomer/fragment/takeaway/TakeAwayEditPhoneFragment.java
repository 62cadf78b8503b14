/*
 * Lets the user enter or confirm a phone number for a take-away order, prefilled from the profile
 * passed as a serialized argument. Pressing OK compares the entry with the profile's number. An
 * unchanged number skips validation, and any other entry goes through validatePhoneNumber, which
 * shows an alert for an empty field or a wrong length. The header's left button returns to the
 * previous screen through the activity.
 */
package com.valtabex.queqcustomer.fragment.takeaway;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.dataresponse.Response_Profile;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.TakeAwayListener;

import service.library.app.DialogCreate;
import service.library.widget.ButtonCustomRSU;

public class TakeAwayEditPhoneFragment extends BaseFragment implements View.OnClickListener, HeaderToolbarLayout.OnHeaderClickListener {

    private HeaderToolbarLayout headerToolbar;
    private ButtonCustomRSU btOK;
    private EditTextCustomRSU etPhone;

    private TakeAwayListener takeAwayListener;

    private Response_Profile response_profile;

    public TakeAwayEditPhoneFragment() {

    }

    public static TakeAwayEditPhoneFragment newInstance(Response_Profile responseProfile) {
        TakeAwayEditPhoneFragment fragment = new TakeAwayEditPhoneFragment();

        Bundle args = new Bundle();
        args.putSerializable("USERPROFILE", responseProfile);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(),"QQIS19006-3 PayInfo");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            response_profile = (Response_Profile) getArguments().getSerializable("USERPROFILE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_away_edit_phone, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btOK = view.findViewById(R.id.btOK);
        etPhone = view.findViewById(R.id.etPhone);
        headerToolbar = view.findViewById(R.id.headerToolbar);
        if(response_profile!=null) {
            // The field is prefilled only when the profile has a non-empty number; otherwise it
            // keeps the layout's initial text.
            if(response_profile.getProfile_data().getTelephone_no()!=null && !response_profile.getProfile_data().getTelephone_no().equals("")) {
                etPhone.setText(response_profile.getProfile_data().getTelephone_no());
            }
        }
        headerToolbar.setOnHeaderClickListener(this);
        btOK.setOnClickListener(this);
    }

    /**
     * Returns false after showing an alert. An empty field shows the edit-phone title text as the
     * message. A number that differs from the profile's and is not ten characters long shows the
     * phone error: "081234567" (nine characters) fails and "0812345678" passes. A number equal to
     * the profile's passes whatever its length.
     */
    private boolean validatePhoneNumber() {
        if (etPhone.getText().toString().equals("")) {
            String zErrorMgs = getActivity().getResources().getString(R.string.takeaway_title_edit_phone);
            DialogCreate.Alert(getActivity(), zErrorMgs);
            return false;
        } else {
            if (!etPhone.getText().toString().equals(response_profile.getProfile_data().getTelephone_no()) && etPhone.getText().toString().length() != 10) {
                String zErrorMgs = getActivity().getResources().getString(R.string.takeaway_phone_error);
                DialogCreate.Alert(getActivity(), zErrorMgs);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TakeAwayListener) {
            takeAwayListener = (TakeAwayListener) context;
        }
    }


    @Override
    public void onClick(View v) {
        if (v.equals(btOK)) {
            // Validation runs when the field is empty or differs from the profile's number.
            // response_profile must be non-null here, because its profile data is read. The
            // comparison is an exact string match, so a number that is edited and then restored
            // counts as unchanged.
            if (etPhone.getText().toString().equals("") || !etPhone.getText().toString().equals(response_profile.getProfile_data().getTelephone_no())){
                validatePhoneNumber();
            }
        }
    }

    @Override
    public void onHeaderLeftClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onHeaderRightClick() {

    }
}
