/*
 * Shows the email-and-password login form, optionally prefilled from the fragment arguments, and
 * reports the user's choice to the host activity through LoginEmailListener. onCreate reads the
 * arguments into the email and password fields. onCreateView binds the views and copies those
 * fields into the EditTexts. onClick then checks the form before passing the typed values on, or
 * forwards forget-password and register taps. The host activity must implement LoginEmailListener,
 * or attaching fails.
 */
package com.valtabex.queqcustomer.fragment.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.LoginEmailListener;

import service.library.app.DialogCreate;
import service.library.util.ValidateUtils;

public class LoginEmailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Default to empty so the form starts blank when no arguments are supplied; onCreate and
     * setEmailLogin overwrite both fields.
     */
    private String email = "";
    private String password = "";
    private EditText etEmail;
    private EditText etPassword;
    private TextView tvForgetPass;
    private TextView tvRegister;
    private Button btConfirm;
    /**
     * Set in onAttach and cleared in onDetach; every branch of onClick calls through it.
     */
    private LoginEmailListener loginEmailListener;
    private HeaderToolbarLayout headerToolbar;

    // region lifecycle
    public static LoginEmailFragment newInstance(String email, String password) {
        LoginEmailFragment fragment = new LoginEmailFragment();
        Bundle args = new Bundle();
        // These keys must match the reads in onCreate or the prefill is lost.
        args.putString("EMAIL", email);
        args.putString("PASSWORD", password);
        fragment.setArguments(args);
        return fragment;
    }

    public LoginEmailFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor; the fields
        // then keep their empty defaults.
        if (getArguments() != null) {
            email = getArguments().getString("EMAIL");
            password = getArguments().getString("PASSWORD");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_email, container, false);
        InitInstances(view);
        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                // The left header button closes the whole host activity instead of stepping back.
                getActivity().finish();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });

        btConfirm.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForgetPass.setOnClickListener(this);
        // Runs after InitInstances because it writes into the freshly bound EditTexts.
        setEmailLogin(email, password);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen counts as another view.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "3 Email Login");
    }

    private void InitInstances(View rootView) {
        btConfirm = rootView.findViewById(R.id.btConfirm);
        etEmail = rootView.findViewById(R.id.etEmail);
        etPassword = rootView.findViewById(R.id.etPassword);
        tvForgetPass = rootView.findViewById(R.id.tvForgetPass);
        tvRegister = rootView.findViewById(R.id.tvRegister);
        headerToolbar = (HeaderToolbarLayout) rootView.findViewById(R.id.headerToolbar);
    }
    // endregion

    // region listener
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host does not implement LoginEmailListener, so later
        // clicks can rely on the listener being set.
        if (context instanceof LoginEmailListener) {
            loginEmailListener = (LoginEmailListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginEmailListener = null;
    }
    // endregion

    // region set get / onclick
    public void setEmailLogin(String email, String password) {
        // Call only after onCreateView has bound the views, since this writes to etEmail and
        // etPassword as well as the cached fields.
        this.email = email;
        this.password = password;
        etEmail.setText(email);
        etPassword.setText(password);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(btConfirm)) {
            if (isValidateValue()) {
                // Sends the current EditText contents rather than the cached fields, so edits made
                // after prefill are what the host receives.
                loginEmailListener.onLoginEmailClick(etEmail.getText().toString(), etPassword.getText().toString());
            }
        } else if (v.equals(tvForgetPass)) {
            loginEmailListener.onForgetPasswordClick();

        } else if (v.equals(tvRegister)) {
            loginEmailListener.onRegisterClick();
        }
    }

    private boolean isValidateValue() {
        // Checks run in order and stop at the first failure: empty email, bad email format, then
        // empty password. With both fields empty, only the email alert appears and focus goes to
        // etEmail. Emptiness is tested against "" only, so a password made of spaces passes.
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
        }

        return true;
    }
    // endregion

}
