/*
 * Collects the old password, a new password and its confirmation, checks them on the device, and
 * hands the old and new values to the hosting activity through ProfileListener. The host must
 * implement ProfileListener or onAttach throws, and onDetach drops the reference again. Both
 * buttons route to this fragment's onClick, which tells them apart by view. Save reaches the
 * listener only after isValidateValue passes. Screen and button events are reported to analytics
 * under the "12_2" labels.
 */
package com.valtabex.queqcustomer.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.ProfileListener;

import service.library.app.DialogCreate;
import service.library.widget.ButtonCustomRSU;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    private ImageButton ibtBack;
    private EditTextCustomRSU etOldPass;
    private EditTextCustomRSU etNewPass;
    private EditTextCustomRSU etNewPassConfirm;
    private ButtonCustomRSU btSave;

    /**
     * Set in onAttach and cleared in onDetach, so onClick relies on the fragment still being
     * attached when save is tapped.
     */
    private ProfileListener profileListener;

    public ChangePasswordFragment() {
    }

    /**
     * The arguments bundle is left empty, and nothing in this class reads from it.
     */
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);

        ibtBack = (ImageButton) view.findViewById(R.id.ibtBack);
        etOldPass = (EditTextCustomRSU) view.findViewById(R.id.etOldPass);
        etNewPass = (EditTextCustomRSU) view.findViewById(R.id.etNewPass);
        etNewPassConfirm = (EditTextCustomRSU) view.findViewById(R.id.etNewPassConfirm);
        btSave = (ButtonCustomRSU) view.findViewById(R.id.btSave);

        // Both buttons share this fragment as their listener, so onClick must compare the clicked
        // view against each field.
        btSave.setOnClickListener(this);
        ibtBack.setOnClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ProfileListener) {
            profileListener = (ProfileListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        profileListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen from another one is counted as a new
        // screen view.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "12_2 Change Password");
    }

    @Override
    public void onClick(View v) {
        if (v.equals(ibtBack)) {
            QueQApplication.Companion.analyticsTrackEvent(getActivity(), "12_2 Back Button");
            getActivity().onBackPressed();
        }else if (v.equals(btSave)) {
            // On failure isValidateValue has already shown an alert and moved focus, so nothing
            // else happens here.
            if (isValidateValue()) {
                QueQApplication.Companion.analyticsTrackEvent(getActivity(), "12_2 Save Button");
                // Only the old and new passwords are passed on; the confirmation field is used
                // only for the local match check.
                profileListener.onSaveChangePasswordClick(etOldPass.getText().toString(), etNewPass.getText().toString());
            }
        }
    }

    /**
     * Checks run in a fixed order: old, new and confirmation must each be non-empty, then the
     * confirmation must equal the new password. The first failure shows its alert, focuses that
     * field and returns false, so the user sees one message at a time. For example, old "a", new
     * "b" and confirm "c" pass the three empty checks and stop at the match check with focus on
     * the confirmation. Only the exact empty string is rejected, so a field holding only spaces
     * counts as filled.
     */
    public boolean isValidateValue() {

        if (etOldPass.getText().toString().equals("")) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertPasswordOld_));
            etOldPass.requestFocus();
            return false;
        }

        if (etNewPass.getText().toString().equals("")) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertPasswordNew_));
            etNewPass.requestFocus();
            return false;
        }

        if (etNewPassConfirm.getText().toString().equals("")) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertPasswordConfirm_));
            etNewPassConfirm.requestFocus();
            return false;
        }

        // Comparison is exact and case-sensitive: "Abc" and "abc" do not match.
        if (!etNewPassConfirm.getText().toString().equals(etNewPass.getText().toString())) {
            DialogCreate.Alert(getActivity(), getString(R.string.txConfirmPassword_));
            etNewPassConfirm.requestFocus();
            return false;
        }

        return true;
    }
}
