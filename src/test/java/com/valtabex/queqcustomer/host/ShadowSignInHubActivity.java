/*
 * Replaces SignInHubActivity under Robolectric so a Google sign-in returns at once. onCreate runs
 * the FragmentActivity part of creation and builds an account with a fixed id, e-mail and name and
 * an unsigned id token. It sets that as a RESULT_OK result and finishes. The public constants let
 * tests check what the app received.
 */
package com.valtabex.queqcustomer.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stands in for Google sign-in's screen, which asks Play services for an account: it answers the
 * sign-in intent at once with an account of its own and an id token made up for it (not signed by
 * Google).
 */
@Implements(SignInHubActivity.class)
public class ShadowSignInHubActivity extends ShadowActivity {

    public static final String ID = "109000000000000000001";
    public static final String EMAIL = "google.user@mail.example";
    public static final String NAME = "Google User";

    @RealObject
    private SignInHubActivity activity;

    @Implementation
    protected void onCreate(Bundle savedInstanceState) throws Throwable {
        // findSpecial calls FragmentActivity.onCreate on this activity directly, skipping
        // SignInHubActivity's own body. The superclass chain must still run, since Android rejects
        // an activity whose onCreate never reaches Activity.onCreate.
        MethodHandles.privateLookupIn(SignInHubActivity.class, MethodHandles.lookup())
                .findSpecial(FragmentActivity.class, "onCreate", MethodType.methodType(void.class, Bundle.class), SignInHubActivity.class)
                .invoke(activity, savedInstanceState);
        JSONObject claims = new JSONObject().put("sub", ID).put("email", EMAIL).put("name", NAME);
        // Token in three dot-separated parts: a header naming no algorithm, the claims, and the
        // literal "unsigned" where a signature would go.
        String idToken = part("{\"alg\":\"none\"}") + "." + part(claims.toString()) + ".unsigned";
        // expirationTime is in seconds: the current milliseconds divided by 1000, plus 3600, one
        // hour ahead.
        JSONObject account = new JSONObject().put("id", ID).put("tokenId", idToken).put("email", EMAIL)
                .put("displayName", NAME).put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", ID).put("grantedScopes", new JSONArray().put("profile").put("email"));
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString())));
        activity.finish();
    }

    private static String part(String json) {
        // URL-safe, without padding and without line wraps, the encoding used for each id token
        // part.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
