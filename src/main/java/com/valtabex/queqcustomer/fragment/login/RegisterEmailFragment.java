/*
 * Shows the email sign-up form, checks it, and hands a filled Request_SignUp to the host activity
 * through LoginEmailListener.onRegisterClick. onCreateView binds the fields and wires the confirm
 * button, the terms link and the header back button. A confirm tap runs isValidateValue first;
 * only when every check passes is the request built from the current field text. The host activity
 * must implement LoginEmailListener, or attaching fails.
 */
package com.valtabex.queqcustomer.fragment.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valtabex.customui.widget.EditTextCustomRSU;
import com.valtabex.datarequest.Request_SignUp;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.LoginEmailListener;

import service.library.app.DialogCreate;
import service.library.util.ValidateUtils;
import service.library.widget.TextViewCustomRSU;

public class RegisterEmailFragment extends BaseFragment implements View.OnClickListener {

    private LoginEmailListener loginEmailListener;

    /**
     * Their text is read fresh at each validation and submit; nothing is cached in fields.
     */
    private EditTextCustomRSU etEmail, etName, etPassword, etConfirmPassword;
    private Button btConfirm;
    private HeaderToolbarLayout headerToolbar;
    private TextViewCustomRSU tvTerm;

    // region lifecycle
    public static RegisterEmailFragment newInstance() {
        return new RegisterEmailFragment();
    }

    public RegisterEmailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_email, container, false);
        InitInstances(view);
        tvTerm.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                // The left header button goes through the activity's back handling, unlike the
                // login form, which finishes the activity.
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen counts as another view.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "2 Email Register");
    }


    private void InitInstances(View rootView) {
        btConfirm = rootView.findViewById(R.id.btConfirm);
        etEmail = rootView.findViewById(R.id.etEmail);
        etName = rootView.findViewById(R.id.etName);
        etPassword = rootView.findViewById(R.id.etPassword);
        etConfirmPassword = rootView.findViewById(R.id.etConfirmPassword);
        headerToolbar = rootView.findViewById(R.id.headerToolbar);
        tvTerm = rootView.findViewById(R.id.tvTerm);
    }
    // endregion

    // region listener
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginEmailListener) {
            loginEmailListener = (LoginEmailListener) context;
        } else {
            // Fails at attach time so onClick can call loginEmailListener without a null check.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginEmailListener = null;
    }
    // endregion

    // region onClick / Get Set
    @Override
    public void onClick(View v) {
        if (v.equals(btConfirm)) {
            if (isValidateValue()) {
                // Built only after all checks pass. password_confirm is sent alongside password,
                // even though the check has already required the two to match.
                Request_SignUp request_signUp = new Request_SignUp();
                request_signUp.email = etEmail.getText().toString();
                request_signUp.password = etPassword.getText().toString();
                request_signUp.password_confirm = etConfirmPassword.getText().toString();
                // Only an exactly empty name falls back to "QueQ User"; a name made of spaces is
                // sent as typed.
                if (etName.getText().toString().equals("")) {
                    request_signUp.name = "QueQ User";
                } else {
                    request_signUp.name = etName.getText().toString();
                }

                loginEmailListener.onRegisterClick(request_signUp);
            }
        } else if (v.equals(tvTerm)) {
            // Terms taps skip validation entirely.
            loginEmailListener.onTermsConditionsClick();
        }
    }

    /**
     * Runs the login form's first three checks, then empty confirmation, then mismatch; the first
     * failure shows an alert, focuses that field and returns false. Example: password "abc" with
     * confirmation "abd" passes the first four checks, fails the last, and focuses
     * etConfirmPassword. The match uses String.equals, so it is case-sensitive.
     */
    public boolean isValidateValue() {
        if (etEmail.getText().toString().equals("")) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertMail_));
            etEmail.requestFocus();
            return false;
        } else if (!ValidateUtils.isEmail(etEmail.getText().toString())) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertWrongFomat_));
            etEmail.requestFocus();
            return false;
        } else if (etPassword.getText().toString().equals("")) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertPassword_));
            etPassword.requestFocus();
            return false;
        } else if (etConfirmPassword.getText().toString().equals("")) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertPasswordConfirm_));
            etConfirmPassword.requestFocus();
            return false;
        } else if (!etConfirmPassword.getText().toString().equals(etPassword.getText().toString())) {
            DialogCreate.Alert(getActivity(), getString(R.string.txConfirmPassword_));
            etConfirmPassword.requestFocus();
            return false;
        }
        return true;
    }
    // endregion
}
