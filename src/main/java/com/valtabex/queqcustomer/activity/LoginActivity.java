/*
 * Runs the customer sign-in screen. It hosts the login-choice fragment, receives that fragment's
 * button callbacks through LoginListener, and starts a Facebook, LINE, Google, email or guest
 * sign-in. Each provider flow ends in a backend call through the shared serviceLogin, and the
 * Firebase messaging token is fetched first and sent with the provider credential. A successful
 * response stores the user token and account flags in PreferencesManager and calls startShop,
 * which runs an anti-fraud check before opening BoardActivity. Results from the external sign-in
 * screens return through onActivityResult and are routed by request code; codes it does not match
 * go to the Facebook callback manager.
 */
package com.valtabex.queqcustomer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valtabex.api.service.LoginApi;
import com.valtabex.datarequest.RequestLoginLine;
import com.valtabex.datarequest.Request_SignUp;
import com.valtabex.dataresponse.Response_Login;
import com.valtabex.dataresponse.Response_Result;
import com.valtabex.helper.AppPreferences;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.helper.constance.RequestCode;
import com.valtabex.queqcustomer.QueQApplication;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.fragment.login.LoginFragment;
import com.valtabex.queqcustomer.listener.LoginListener;
import com.valtabex.utils.HmsGmsUtil;
import com.valtabex.utils.UtilsExtensionKt;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.Arrays;

import retrofit2.Call;

import service.library.connection.ConnectService;
import service.library.connection.helper.CheckResult;
import service.library.connection.helper.TokenExpireException;
import service.library.connection.listener.CallBack;

/**
 * Implements OnConnectionFailedListener because enableAutoManage in googlePlusManager takes one as
 * its listener; the handler below is empty, so connection failures produce no feedback.
 */
public class LoginActivity extends BaseActivity implements LoginListener, GoogleApiClient.OnConnectionFailedListener
{

    /*Google Plus*/
    private static final int GOOGLE_SIGNIN_AUTH_CODE_REQUEST = 1015;
    /*FACEBOOK*/
    private CallbackManager callbackManager;
    /**
     * Only starts the Facebook login flow. Its result reaches the LoginManager callback registered
     * in facebookLoginManager once onActivityResult forwards it to callbackManager.
     */
    private LoginButton login_button;

    /**
     * Built only when GMS is available at initialize. signOutGooglePlus and authGooglePlusAuthCode
     * dereference it, so the Google path requires that check to have passed.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Shared wrapper for every backend login call. Its progress dialog is also shown and dismissed
     * directly around the LINE flow, because that flow spans an external activity.
     */
    private ConnectService<LoginApi> serviceLogin = newInstanceService(LoginApi.class);

    /**
     * Blocks a second LoginEmailActivity launch from repeated taps. It is set when that activity
     * starts and cleared when its result comes back in onActivityResult.
     */
    private boolean isClickEmail = false;

    /**
     * Stays null until callAntiFraud runs with a stored access token, then holds the view model
     * scoped to this activity.
     */
    private AntiFraudViewModel antiFraudViewModel;

    /**
     * Request code that routes the LINE login result in onActivityResult, distinct from the Google
     * code 1015.
     */
    private static final int LOGIN_LINE_REQUEST = 1035;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before initialize, which places the fragment into
        // R.id.framelayout_content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initialize();
    }

    @Override
    public void initialize()
    {
        // The fragment is added first. Facebook is always set up, but Google Sign-In is set up
        // only where GMS is available, which otherwise leaves mGoogleApiClient null.
        super.initialize();
        // Tagged LOGIN_SELECT; that fragment's buttons call back into the LoginListener methods of
        // this activity.
        replaceFragment(R.id.framelayout_content, LoginFragment.newInstance(), "LOGIN_SELECT");


        facebookLoginManager();

        if (HmsGmsUtil.Companion.isGMSAvialable(this))
            googlePlusManager();

    }


    /**
     * Prepares the Facebook login button and registers the callback that turns a successful
     * Facebook login into a Graph "me" request, and then into a backend login through
     * loginFacebook.
     */
    private void facebookLoginManager()
    {
        FacebookSdk.sdkInitialize(this);

        login_button = new LoginButton(this);
        // The button is never shown; authFacebook() clicks it programmatically
        callbackManager = CallbackManager.Factory.create();

        login_button.setReadPermissions("public_profile");
        login_button.setReadPermissions("email");

        // Logs out any Facebook session still open from an earlier run, so each button press goes
        // through a fresh Facebook login.
        if (Profile.getCurrentProfile() != null)
        {
            LoginManager instance = LoginManager.getInstance();
            if (instance != null)
                instance.logOut();
        }

        LoginManager.getInstance()
                .registerCallback(callbackManager, new FacebookCallback<LoginResult>()
                {
                    @Override
                    public void onSuccess(LoginResult loginResult)
                    {
                        // The Graph request runs only when the SDK holds a current token;
                        // otherwise the success ends here with no backend call.
                        if (AccessToken.getCurrentAccessToken() != null)
                        {
                            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) ->
                            {
                                if (response != null)
                                    try
                                    {
                                        // Defaults for missing fields are an empty id, email and
                                        // gender, and "Guest" as the name. Each field is read in
                                        // its own try, so one absent key (for example email when
                                        // that permission was refused) resets only that value.
                                        String fb_id = "", email = "", name = "Guest", gender = "";

                                        try
                                        {
                                            fb_id = response.getJSONObject().get("id").toString();
                                        } catch (Exception o_O)
                                        {
                                            o_O.printStackTrace();
                                        }
                                        try
                                        {
                                            email = response.getJSONObject().get("email").toString();
                                        } catch (Exception o_O)
                                        {
                                            o_O.printStackTrace();
                                        }

                                        try
                                        {
                                            gender = response.getJSONObject().get("gender").toString();
                                        } catch (Exception o_O)
                                        {
                                            o_O.printStackTrace();
                                        }

                                        try
                                        {
                                            // An empty name string keeps "Guest" instead of
                                            // overwriting it.
                                            if (!response.getJSONObject().get("name").toString().equals(""))
                                                name = response.getJSONObject().get("name").toString();

                                        } catch (Exception o_O)
                                        {
                                            o_O.printStackTrace();
                                        }
                                        // Runs whenever response is non-null, even if fb_id stayed
                                        // empty because the id could not be read.
                                        loginFacebook(fb_id, email, name, gender);
                                    } catch (Exception o_O)
                                    {
                                        o_O.printStackTrace();
                                    }

                            });
                            Bundle parameters = new Bundle();
                            // Names the fields the Graph API should return. Any key absent from
                            // the returned JSON keeps its default from above.
                            parameters.putString("fields", "id, name, email, birthday");
                            request.setParameters(parameters);
                            request.executeAsync();
                        }
                    }

                    @Override
                    public void onCancel()
                    {
                    }

                    @Override
                    public void onError(FacebookException exception)
                    {
                        // Only authorization errors are printed; other errors and a cancel give
                        // the user no message.
                        if (exception instanceof FacebookAuthorizationException)
                        {
                            exception.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Switches the app language from Thai to English while the client is built, then back to Thai.
     * Both checks read the stored language, so any other language is never touched.
     */
    private void googlePlusManager()
    {
        if (PreferencesManager.getInstance(this).getLanguage().equals("th"))
            setDefaultLanguage("en");

        // Asks for an ID token issued for the server client id, plus the email. loginGoogle later
        // sends that ID token to the backend.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id)).requestEmail()
                .build();

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        if (PreferencesManager.getInstance(this).getLanguage().equals("th"))
            setDefaultLanguage("th");
    }


    private void signOutGooglePlus()
    {
        // Signs out only when connected, so the sign-in intent started next does not quietly reuse
        // the last account. The sign-out result is ignored.
        if (mGoogleApiClient.isConnected())
            Auth.GoogleSignInApi.signOut(mGoogleApiClient)
                    .setResultCallback(status -> {
                    });

    }

    private void authFacebook()
    {
        login_button.performClick();
    }

    private void authLine()
    {
        // The dialog stays up across the LINE screen. It is dismissed in onActivityResult or in
        // loginLine's failure paths, or below if building the intent throws.
        serviceLogin.showProgressDialog();
        try {
            // Requests only the PROFILE scope. The access token from the result is what loginLine
            // sends to the backend.
            Intent loginIntent = LineLoginApi.getLoginIntent(
                    this,
                    "YOUR_LINE_CHANNEL_ID",
                    new LineAuthenticationParams.Builder()
                            .scopes(Arrays.asList(Scope.PROFILE))
                            .build()
            );
            startActivityForResult(loginIntent, LOGIN_LINE_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
            serviceLogin.dismissProgressDialog();
        }
    }


    private void authGooglePlusAuthCode()
    {

        // Signs out first, then opens the Google sign-in screen. Its result returns to
        // onActivityResult under GOOGLE_SIGNIN_AUTH_CODE_REQUEST.
        signOutGooglePlus();
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, GOOGLE_SIGNIN_AUTH_CODE_REQUEST);

    }

    /**
     * Sends the Facebook id and the FCM token to the backend. If is_new_user is 1, signUpFacebook
     * runs, and on success it calls this method again with the cached profile. If it is 0, the
     * token is stored and startShop follows. Any other value stops here.
     */
    private void loginFacebook(String fb_id, String email, String name, String gender)
    {

        // Only a success listener is attached, so if the FCM token fetch fails, no login call is
        // made and nothing is shown.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            serviceLogin.setShowProgressDialog(false).callService(serviceLogin.service().callLoginFacebook(fb_id, token), new CallBack<Response_Login>()
            {
                @Override
                public void onSuccess(Call<Response_Login> call, Response_Login body)
                {
                    if (body == null)
                    {
                        serviceLogin.showAlert(getString(R.string.txAlertloss));
                    } else
                    {
                        try
                        {
                            if (CheckResult.checkSuccess(body.getResult()))
                            {
                                // The profile is cached before the new-user branch so that
                                // signUpFacebook's success handler can read it back for the repeat
                                // login.
                                PreferencesManager.getInstance(LoginActivity.this).setFacebookName(name);
                                PreferencesManager.getInstance(LoginActivity.this).setFacebookEmail(email);
                                PreferencesManager.getInstance(LoginActivity.this).setFacebookID(fb_id);
                                PreferencesManager.getInstance(LoginActivity.this).setFacebookGender(gender);

                                if (body.getIs_new_user() == 1)
                                {

                                    Request_SignUp signUp = new Request_SignUp();
                                    signUp.fb_id = fb_id;
                                    signUp.email = email;
                                    signUp.name = name;

                                    signUpFacebook(signUp);

                                }
                                else  if(body.getIs_new_user() == 0)
                                {
                                    // The token must be stored before startShop, because
                                    // callAntiFraud reads it from preferences and does nothing
                                    // when it is empty.
                                    PreferencesManager.getInstance(LoginActivity.this).setAccessToken(body.getUser_token());
                                    PreferencesManager.getInstance(LoginActivity.this).setGuestUser(false);
                                    PreferencesManager.getInstance(LoginActivity.this).setEmailUser(false);
                                    startShop();
                                }

                            } else
                                serviceLogin.showAlert(body.getResult_desc());
                        } catch (TokenExpireException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Call<Response_Login> call, Throwable t) {}
            });
        });
    }

    /**
     * Sends the LINE access token twice: as the first argument of callLoginLine and inside
     * RequestLoginLine, with the stored language code and the FCM token (an empty string if null).
     * Unlike the other flows, this one dismisses the progress dialog on an API error and on an FCM
     * failure, because authLine opened it.
     */
    private void loginLine(String accessToken)
    {
        Log.d("LINE_LOGIN", "Calling callLoginLine API");
        String languageFcode = PreferencesManager.getInstance(this).getLanguage();
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            RequestLoginLine request_loginLine = new RequestLoginLine(languageFcode, accessToken, token != null ? token : "", "", 0);
            serviceLogin.callService(serviceLogin.service().callLoginLine(accessToken, request_loginLine), new CallBack<Response_Login>()
            {
                @Override
                public void onSuccess(Call<Response_Login> call, Response_Login body)
                {
                    if (body == null)
                    {
                        serviceLogin.showAlert(getString(R.string.txAlertloss));
                    } else
                    {
                        try
                        {
                            if (CheckResult.checkSuccess(body.getResult()))
                            {
                                // Clears any Facebook id cached by an earlier Facebook login; the
                                // guest flow does the same.
                                PreferencesManager.getInstance(LoginActivity.this).clearFacebookID();
                                PreferencesManager.getInstance(LoginActivity.this).setGuestUser(false);
                                PreferencesManager.getInstance(LoginActivity.this).setEmailUser(false);
                                PreferencesManager.getInstance(LoginActivity.this).setAccessToken(body.getUser_token());
                                startShop();
                            } else
                            {
                                serviceLogin.showAlert(body.getResult_desc());
                            }
                        } catch (TokenExpireException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Call<Response_Login> call, Throwable t)
                {
                    Log.e("LINE_LOGIN", "callLoginLine API error: " + (t != null ? t.getMessage() : "unknown"));
                    serviceLogin.dismissProgressDialog();
                }
            });
        }).addOnFailureListener(e -> {
            Log.e("LINE_LOGIN", "FCM token failure: " + e.getMessage());
            serviceLogin.dismissProgressDialog();
        });
    }

    /**
     * Sends the Google ID token and the FCM token. On success the user is marked as neither guest
     * nor email and the returned token is stored before startShop. The cached Facebook id is left
     * unchanged here.
     */
    private void loginGoogle(String idToken)
    {

        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            serviceLogin.callService(serviceLogin.service().callLoginGoogle(idToken, token), new CallBack<Response_Login>()
            {
                @Override
                public void onSuccess(Call<Response_Login> call, Response_Login body)
                {
                    if (body == null)
                    {
                        serviceLogin.showAlert(getString(R.string.txAlertloss));
                    } else
                    {
                        try
                        {
                            if (CheckResult.checkSuccess(body.getResult()))
                            {
                                PreferencesManager.getInstance(LoginActivity.this).setGuestUser(false);
                                PreferencesManager.getInstance(LoginActivity.this).setEmailUser(false);
                                PreferencesManager.getInstance(LoginActivity.this).setAccessToken(body.getUser_token());
                                startShop();
                            } else
                                serviceLogin.showAlert(body.getResult_desc());
                        } catch (TokenExpireException e)
                        {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onError(Call<Response_Login> call, Throwable t) {}
            });
        });

    }


    private void signUpFacebook(Request_SignUp request)
    {

        // The language code is filled in here, so callers set only fb_id, email and name.
        request.language_code = PreferencesManager.getInstance(this).getLanguage();

        serviceLogin.callService(serviceLogin.service().callSignUp(request), new CallBack<Response_Login>()
        {
            @Override
            public void onSuccess(Call<Response_Login> call, Response_Login body)
            {
                if (body == null)
                {
                    serviceLogin.showAlert(getString(R.string.txAlertloss));
                } else
                {
                    try
                    {
                        if (CheckResult.checkSuccess(body.getResult()))
                        {
                            // Logs in again with the profile cached in loginFacebook, so a new
                            // user ends on the same success path as an existing one.
                            loginFacebook(PreferencesManager.getInstance(LoginActivity.this).getFacebookID(),
                                    PreferencesManager.getInstance(LoginActivity.this).getFacebookEmail(),
                                    PreferencesManager.getInstance(LoginActivity.this).getFacebookName(),
                                    PreferencesManager.getInstance(LoginActivity.this).getFacebookGender());
                        } else
                            serviceLogin.showAlert(body.getResult_desc());
                    } catch (TokenExpireException e)
                    {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Call<Response_Login> call, Throwable t) {}
        });
    }


    private void callUpdateUserProfile(String name, String birthday, String gender, String mobile_no, String language)
    {

        // Uses the user token saved by a prior login and sends it with the given profile fields
        // and language.
        String access_token = PreferencesManager.getInstance(this).getAccessToken();

        serviceLogin.callService(serviceLogin.service().callUpdateUserProfile(access_token, language, name, birthday, gender, mobile_no), new CallBack<Response_Result>()
                {

                    @Override
                    public void onSuccess(Call<Response_Result> call, Response_Result body)
                    {
                        // The success handler only sets the dismiss flag on the service; the
                        // response body is not read.
                        serviceLogin.setDismissProgressDialog(true);
                    }

                    @Override
                    public void onError(Call<Response_Result> call, Throwable t) { }

                }

        );


    }


    private void startLoginEmail()
    {
        // Example: a double tap passes this check once and sets the flag, so the second tap does
        // nothing until onActivityResult clears it.
        if (!isClickEmail)
        {
            Intent intent = new Intent(this, LoginEmailActivity.class);
            startActivityForResult(intent, RequestCode.REQUESTCODE_LOGIN_EMAIL);
            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
            isClickEmail = true;
        }
    }

    private void callAntiFraud() {
        // Every login path reaches here through startShop; without a stored token the method
        // returns and the board never opens.
        String access_token = PreferencesManager.getInstance(this).getAccessToken();

        if (access_token != null && !access_token.isEmpty()) {
            // The device UUID is created once and saved in AppPreferences; later calls reuse the
            // saved value.
            if (AppPreferences.INSTANCE.getDeviceUUID().isEmpty()) {
                String deviceId = UtilsExtensionKt.getDeviceId(this);
                AppPreferences.INSTANCE.setDeviceUUID(deviceId);
            }

            // The anti-fraud check uses its own ConnectService with a separate base URL instead of
            // serviceLogin.
            ConnectService<LoginApi> loginService = new ConnectService<>(this, "https://api1.example/", LoginApi.class, true);
            AntiFraudDataSourceImpl antiFraudDataSource = new AntiFraudDataSourceImpl(loginService.service());
            ViewModelProvider viewModelProvider = new ViewModelProvider(this, new AntiFraudViewModel.Factory(getApplication(), antiFraudDataSource));
            antiFraudViewModel = viewModelProvider.get(AntiFraudViewModel.class);
            antiFraudViewModel.callAntiFraud(access_token, AppPreferences.INSTANCE.getDeviceUUID());

            // Either outcome of the anti-fraud check continues to the board
            antiFraudViewModel.getAntiFraudState().observe(this, data -> {
                // Any other state value leaves this activity open.
                if (data instanceof ResponseData.Detail) {
                    intentShop();
                } else if(data instanceof ResponseData.Fail) {
                    intentShop();
                }
            });
        }
    }

    private void intentShop() {
        Intent intent = new Intent(LoginActivity.this, BoardActivity.class);
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        // Finishing right after the start removes the login screen from the back stack.
        finish();
    }

    /**
     * The single exit for every successful login, including the email result and the privacy
     * confirmation. The board opens only through callAntiFraud.
     */
    private void startShop()
    {
        callAntiFraud();
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
    }


    @Override
    public void onLoginWithFacebookClick()
    {
        // Each click handler starts its sign-in first, then records an analytics event.
        authFacebook();
        QueQApplication.Companion.analyticsTrackEvent(this, "1 Login with Facebook Button");
    }

    @Override
    public void onLoginWithLineClick()
    {
        authLine();
        QueQApplication.Companion.analyticsTrackEvent(this, "1 Login with LINE Button");
    }

    @Override
    public void onLoginWithGoogleClick()
    {
        authGooglePlusAuthCode();
        QueQApplication.Companion.analyticsTrackEvent(this, "1 Login with Google Button");
    }

    @Override
    public void onLoginWithEmailClick()
    {
        startLoginEmail();
        QueQApplication.Companion.analyticsTrackEvent(this, "1 Login with Email Button");
    }

    @Override
    public void onLoginWithGuestClick()
    {
        // Guest login needs only the FCM token. On success it sets the guest flag, clears any
        // cached Facebook id and stores the returned token.
        QueQApplication.Companion.analyticsTrackEvent(this, "1 Guest Login Button");
        QueQApplication.Companion.analyticsTrackScreenView(this, "1_1 Guest Login Popup");
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            serviceLogin.callService(serviceLogin.service().callLoginGuest(token), new CallBack<Response_Login>()
            {
                @Override
                public void onSuccess(Call<Response_Login> call, Response_Login body)
                {
                    if (body == null)
                    {
                        serviceLogin.showAlert(getString(R.string.txAlertloss));
                    } else
                    {
                        try
                        {
                            if (CheckResult.checkSuccess(body.getResult()))
                            {
                                PreferencesManager.getInstance(LoginActivity.this).clearFacebookID();
                                PreferencesManager.getInstance(LoginActivity.this).setGuestUser(true);
                                PreferencesManager.getInstance(LoginActivity.this).setEmailUser(false);
                                PreferencesManager.getInstance(LoginActivity.this).setAccessToken(body.getUser_token());
                                startShop();
                            } else
                                serviceLogin.showAlert(body.getResult_desc());
                        } catch (TokenExpireException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Call<Response_Login> call, Throwable t) { }
            });

        });
    }

    @Override
    public void onPrivacyClick(boolean isConfirmPrivacy, int isCountStatusPrivacy)
    {
        // Saves the privacy choice and count, then continues through startShop, which opens the
        // board only if an access token is already stored.
        PreferencesManager.getInstance(this).setConfirmPrivacy(isConfirmPrivacy);
        PreferencesManager.getInstance(this).setStatusPrivacy(isCountStatusPrivacy);
        startShop();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // This check is a separate if, so the email request code also falls through to the final
        // else and reaches the Facebook callbackManager.
        if (requestCode == RequestCode.REQUESTCODE_LOGIN_EMAIL)
        {
            isClickEmail = false;
            // Any other result code (for example the user backing out) only clears the tap guard
            // and stays on this screen.
            if (resultCode == LoginEmailActivity.RESULT_LOGIN_EMAIL)
            {
                startShop();
            }
        }

        if (requestCode == LOGIN_LINE_REQUEST) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            // Proceeds only when the result succeeded and carries a credential; everything else
            // goes to the failure branch.
            if (result != null && result.isSuccess() && result.getLineCredential() != null) {
                String accessToken = result.getLineCredential().getAccessToken().getTokenString();
                Log.d("LINE_LOGIN", "Login success");
                loginLine(accessToken);
            } else {
                serviceLogin.dismissProgressDialog();
                if (result != null) {
                    Log.e("LINE_LOGIN", "Login failed: " + result.getResponseCode() + " - " + result.getErrorData());
                    // A user cancel is only logged; every other failure code shows an alert with
                    // the code and the error data.
                    if (result.getResponseCode() != LineApiResponseCode.CANCEL) {
                        serviceLogin.showAlert("LINE Login Error: " + result.getResponseCode() + "\n" + result.getErrorData().toString());
                    }
                } else {
                    Log.e("LINE_LOGIN", "LineLoginResult is null");
                }
            }
        } else if (requestCode == GOOGLE_SIGNIN_AUTH_CODE_REQUEST) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A failed or cancelled Google sign-in does nothing more and shows no alert.
            if (result.isSuccess())
            {
                loginGoogle(result.getSignInAccount().getIdToken());
            }
        } else
        {
            // Every request code not matched above reaches the Facebook SDK here, which is how its
            // login callback gets results.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void observeResponse()
    {
    }
}
