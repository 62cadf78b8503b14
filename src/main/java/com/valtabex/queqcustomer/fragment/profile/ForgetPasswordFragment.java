/*
 * Asks for an email address and passes it to the hosting activity's
 * LoginEmailListener.onForgetPasswordClick once it is non-empty and passes ValidateUtils.isEmail.
 * The host must implement LoginEmailListener or onAttach throws, and onDetach releases it. The
 * header's left button pops back, while its right button does nothing.
 */
package com.valtabex.queqcustomer.fragment.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.HeaderToolbarLayout;
import com.valtabex.queqcustomer.fragment.BaseFragment;
import com.valtabex.queqcustomer.listener.LoginEmailListener;

import service.library.app.DialogCreate;
import service.library.util.ValidateUtils;

public class ForgetPasswordFragment extends BaseFragment implements View.OnClickListener {

    private Button btReqPass;
    private EditText etEmail;
    private HeaderToolbarLayout headerToolbar;

    /**
     * Valid only between onAttach and onDetach; onClick assumes the fragment is attached when the
     * request button is tapped.
     */
    private LoginEmailListener loginEmailListener;

    public ForgetPasswordFragment() {
        // Required empty public constructor
    }

    public static ForgetPasswordFragment newInstance() {
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_forget_password, container, false);

        btReqPass = (Button) view.findViewById(R.id.btReqPass);
        etEmail = (EditText) view.findViewById(R.id.etEmail);
        // The header is a custom layout whose left and right taps arrive through the
        // OnHeaderClickListener set below.
        headerToolbar = (HeaderToolbarLayout)view.findViewById(R.id.headerToolbar);

        headerToolbar.setOnHeaderClickListener(new HeaderToolbarLayout.OnHeaderClickListener() {
            @Override
            public void onHeaderLeftClick() {
                // Back is delegated to the activity, so the fragment back stack decides where the
                // user lands.
                getActivity().onBackPressed();
            }

            @Override
            public void onHeaderRightClick() {

            }
        });

        // Only the request button is wired to onClick; the header uses its own listener above.
        btReqPass.setOnClickListener(this);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof LoginEmailListener) {
            loginEmailListener = (LoginEmailListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement LoginEmailListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on each resume, not just on first display.
        QueQApplication.Companion.analyticsTrackScreenView(getActivity(), "3_1 Forget Password");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        loginEmailListener = null;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent unless both checks in isValidateValue pass.
        if (v.equals(btReqPass)){
            if (isValidateValue()) {
                loginEmailListener.onForgetPasswordClick(etEmail.getText().toString());
            }
        }
    }

    /**
     * The empty check runs first so that a blank field gets its own message rather than the
     * wrong-format one. Either failure shows an alert, focuses the email field and returns false.
     * For example, "" stops at the first check, while "abc" passes it and is then judged by
     * ValidateUtils.isEmail.
     */
    private boolean isValidateValue() {

        if (etEmail.getText().toString().equals("")) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertMail_));
            etEmail.requestFocus();
            return false;
        }

        if (!ValidateUtils.isEmail(etEmail.getText().toString())) {
            DialogCreate.Alert(getActivity(), getString(R.string.txAlertWrongFomat_));
            etEmail.requestFocus();
            return false;
        }

        return true;
    }
}
