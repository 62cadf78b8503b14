/*
 * Hosts the e-mail log-in, register, terms and forgotten-password fragments in one container, and
 * makes the network calls they ask for through LoginEmailListener. Registering stores the request
 * in pendingSignUp and opens a PIN dialog; a verified PIN reuses that request's e-mail and
 * password for an ordinary log-in. Log-in stores the user token and account flags in
 * PreferencesManager before closing with RESULT_LOGIN_EMAIL. Server refusals are shown in an
 * alert, or inside the PIN dialog while it is open.
 */
package com.valtabex.queqcustomer.activity;

import android.os.Bundle;

import com.valtabex.api.service.LoginEmailApi;
import com.valtabex.datarequest.ForgotPasswordRequest;
import com.valtabex.datarequest.RequestResendPin;
import com.valtabex.datarequest.RequestVerifyPin;
import com.valtabex.datarequest.Request_SignUp;
import com.valtabex.dataresponse.Response_Login;
import com.valtabex.dataresponse.Response_ResendPin;
import com.valtabex.dataresponse.Response_VerifyPin;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.customview.dialog.DialogPin;
import com.valtabex.queqcustomer.databinding.ActivityLoginEmailBinding;
import com.valtabex.queqcustomer.fragment.login.LoginEmailFragment;
import com.valtabex.queqcustomer.fragment.login.RegisterEmailFragment;
import com.valtabex.queqcustomer.fragment.profile.ForgetPasswordFragment;
import com.valtabex.queqcustomer.fragment.profile.TermsconditionsFragment;
import com.valtabex.queqcustomer.listener.LoginEmailListener;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;

/**
 * E-mail sign-in, opened by LoginActivity for request 1003: log in, register (with the PIN the
 * e-mail receives) and reset a forgotten password. A successful log-in stores the user token and
 * closes with result 2003, which LoginActivity takes on to the board.
 */
public class LoginEmailActivity extends BaseActivity implements LoginEmailListener {

    /**
     * The result LoginActivity waits for after request 1003.
     */
    public static final int RESULT_LOGIN_EMAIL = 2003;

    /**
     * Fragment tags; onRegisterClick reads them to tell which page is on top and whether the
     * register form already exists.
     */
    private static final String TAG_LOGIN = "LOGIN_EMAIL";
    private static final String TAG_REGISTER = "REGISTER_EMAIL";
    private static final String TAG_TERMS = "TERMS_CONDITIONS";
    private static final String TAG_FORGET = "FORGET_PASSWORD";
    private static final String TAG_PIN = "PIN";

    /**
     * Used only for the log-in call.
     */
    private ConnectService<LoginEmailApi> serviceLoginEmail;
    /**
     * Used for the sign-up, PIN and password-reset calls; resendPin turns off its progress dialog.
     */
    private ConnectService<LoginEmailApi> serviceAuthen;

    /**
     * The sign-up waiting for its PIN; its e-mail and password log the new user in once verified.
     */
    private Request_SignUp pendingSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginEmailBinding binding = ActivityLoginEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        serviceLoginEmail = newInstanceService(LoginEmailApi.class);
        serviceAuthen = newInstanceService(LoginEmailApi.class);
        initialize();
    }

    @Override
    public void initialize() {
        super.initialize();
        // The log-in form is the first page, opened with two empty arguments.
        replaceFragment(R.id.framelayout_content, LoginEmailFragment.newInstance("", ""), TAG_LOGIN);
    }

    /**
     * Opens the register form; from the terms page (whose back button calls this) it goes back to
     * the form already open.
     */
    @Override
    public void onRegisterClick() {
        // With the terms page on top, that page is popped instead of opening a form; a register
        // form that already exists is not added a second time.
        if (TAG_TERMS.equals(getTagCurrentFragment())) {
            popBackStack();
        } else if (getSupportFragmentManager().findFragmentByTag(TAG_REGISTER) == null) {
            replaceFragmentToBackStack(R.id.framelayout_content, RegisterEmailFragment.newInstance(), TAG_REGISTER);
        }
    }

    @Override
    public void onTermsConditionsClick() {
        replaceFragmentToBackStack(R.id.framelayout_content, TermsconditionsFragment.newInstance(), TAG_TERMS);
    }

    /**
     * Creates the account; the e-mail then receives a PIN, asked for in DialogPin.
     */
    @Override
    public void onRegisterClick(Request_SignUp request_signUp) {
        hideKeyboard();
        // A missing or blank name is sent as a default display name rather than rejected.
        if (request_signUp.name == null || request_signUp.name.trim().isEmpty()) {
            request_signUp.name = "QueQ User";
        }
        // The sign-up carries the app's current language.
        request_signUp.language_code = PreferencesManager.getInstance(this).getLanguage();
        serviceAuthen.callService(serviceAuthen.service().callSignUp(request_signUp), new CallBack<Response_Login>() {
            @Override
            public void onSuccess(Call<Response_Login> call, Response_Login body) {
                // A null body shows the connection-loss alert and nothing else.
                if (body == null) {
                    serviceAuthen.showAlert(getString(R.string.txAlertloss));
                    return;
                }
                try {
                    if (CheckResult.checkSuccess(body.getResult())) {
                        // The request is kept so a verified PIN can log the new account in with
                        // the same e-mail and password.
                        pendingSignUp = request_signUp;
                        showPinDialog(request_signUp.email);
                    } else {
                        serviceAuthen.showAlert(body.getResult_desc());
                    }
                } catch (TokenExpireException e) {
                    // A TokenExpireException from checkSuccess is only logged, so the user sees
                    // nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_Login> call, Throwable t) {
            }
        });
    }

    private void showPinDialog(String email) {
        DialogPin dialogPin = DialogPin.newInstance(email);
        // Confirm sends the PIN, resend asks for a new one, and closing forgets the pending
        // sign-up so no later verification logs in from it.
        dialogPin.setOnConfirmListener(pin -> verifyPin(dialogPin, email, pin));
        dialogPin.setOnResendListener(() -> resendPin(email));
        dialogPin.setOnCloseListener(() -> pendingSignUp = null);
        dialogPin.show(getSupportFragmentManager(), TAG_PIN);
    }

    private void verifyPin(DialogPin dialogPin, String email, String pin) {
        serviceAuthen.callService(serviceAuthen.service().callVerifyPin(new RequestVerifyPin(email, pin)), new CallBack<Response_VerifyPin>() {
            @Override
            public void onSuccess(Call<Response_VerifyPin> call, Response_VerifyPin body) {
                if (body == null) {
                    // Errors are shown inside the PIN dialog, which stays open for another
                    // attempt.
                    dialogPin.showError(getString(R.string.txAlertloss));
                    return;
                }
                try {
                    if (CheckResult.checkSuccess(body.getReturn_code())) {
                        dialogPin.dismiss();
                        // The dialog closes on success in either case; log-in follows only while
                        // the sign-up is still pending.
                        if (pendingSignUp != null) {
                            onLoginEmailClick(pendingSignUp.email, pendingSignUp.password);
                        }
                    } else {
                        dialogPin.showError(body.getReturn_message());
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_VerifyPin> call, Throwable t) {
            }
        });
    }

    private void resendPin(String email) {
        // A resend shows no progress dialog; a reply whose code is not 0000 shows its message, and
        // a null body shows nothing.
        serviceAuthen.setShowProgressDialog(false).callService(serviceAuthen.service().callResendPin(new RequestResendPin(email)), new CallBack<Response_ResendPin>() {
            @Override
            public void onSuccess(Call<Response_ResendPin> call, Response_ResendPin body) {
                if (body != null && !"0000".equals(body.getReturn_code())) {
                    serviceAuthen.showAlert(body.getReturn_message());
                }
            }

            @Override
            public void onError(Call<Response_ResendPin> call, Throwable t) {
            }
        });
    }

    /**
     * Logs in; on success the token is kept as an e-mail user's and the screen closes with 2003.
     */
    @Override
    public void onLoginEmailClick(String username, String password) {
        hideKeyboard();
        // The push token goes with the credentials.
        String pushToken = PreferencesManager.getInstance(this).getFirebaseToken();
        serviceLoginEmail.callService(serviceLoginEmail.service().callLoginEmail(username, password, pushToken), new CallBack<Response_Login>() {
            @Override
            public void onSuccess(Call<Response_Login> call, Response_Login body) {
                if (body == null) {
                    serviceLoginEmail.showAlert(getString(R.string.txAlertloss));
                    return;
                }
                try {
                    if (CheckResult.checkSuccess(body.getResult())) {
                        PreferencesManager preferences = PreferencesManager.getInstance(LoginEmailActivity.this);
                        // The account is marked as an e-mail user: any Facebook id is cleared and
                        // the guest flag dropped before the token is stored.
                        preferences.clearFacebookID();
                        preferences.setGuestUser(false);
                        preferences.setEmailUser(true);
                        preferences.setAccessToken(body.getUser_token());
                        QueQApplication.Companion.analyticsTrackEvent(LoginEmailActivity.this, "3 Email Login Success");
                        // The result is set before finish so LoginActivity receives
                        // RESULT_LOGIN_EMAIL.
                        setResult(RESULT_LOGIN_EMAIL);
                        finish();
                    } else {
                        serviceLoginEmail.showAlert(body.getResult_desc());
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_Login> call, Throwable t) {
            }
        });
    }

    @Override
    public void onForgetPasswordClick() {
        replaceFragmentToBackStack(R.id.framelayout_content, ForgetPasswordFragment.newInstance(), TAG_FORGET);
    }

    /**
     * Asks for a new password for the e-mail; the answer is shown and the log-in form comes back.
     */
    @Override
    public void onForgetPasswordClick(String email) {
        hideKeyboard();
        serviceAuthen.callService(serviceAuthen.service().callForgetPasswordNew(new ForgotPasswordRequest(email)), new CallBack<Response_Login>() {
            @Override
            public void onSuccess(Call<Response_Login> call, Response_Login body) {
                if (body == null) {
                    serviceAuthen.showAlert(getString(R.string.txAlertloss));
                    return;
                }
                try {
                    if (CheckResult.checkSuccess(body.getResult())) {
                        // On success the reset form is popped first, and the wait-for-password
                        // message is shown over the log-in form.
                        popBackStack();
                        serviceAuthen.showAlert(getString(R.string.txWaitPassword));
                    } else {
                        serviceAuthen.showAlert(body.getResult_desc());
                    }
                } catch (TokenExpireException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call<Response_Login> call, Throwable t) {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the one after log-in, plays this screen's exit transition.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
}
