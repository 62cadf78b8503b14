package com.valtabex.queqcustomer.host;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the push token Google Play services would hand FirebaseMessaging. This host has no
 * Play services (and no Firebase project), so getToken() fails here and every sign-in that waits for
 * the token stops.
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    /** The token every getToken() gives. */
    public static final String TOKEN = "fcm-token-robolectric";

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
