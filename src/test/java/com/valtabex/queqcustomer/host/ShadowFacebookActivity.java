package com.valtabex.queqcustomer.host;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stands in for Facebook's login page (m.facebook.com, which nothing answers here): the login screen
 * answers at once, as after the user's consent, with an access token for the permissions asked.
 */
@Implements(FacebookActivity.class)
public class ShadowFacebookActivity extends ShadowActivity {

    /** The Facebook user id the token is for. */
    public static final String USER_ID = "10150009";

    @RealObject
    private FacebookActivity activity;

    @Implementation
    protected Fragment getFragment() {
        LoginClient.Request request = activity.getIntent().getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-token-" + USER_ID, request.getApplicationId(), USER_ID,
                request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token)));
        activity.finish();
        return null;
    }
}
