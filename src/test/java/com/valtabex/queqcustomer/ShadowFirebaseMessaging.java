package com.valtabex.queqcustomer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The push token Google Play services would hand FirebaseMessaging. The test device has no Play
 * services (and no Firebase project), so getToken() fails there and every sign-in that waits for
 * the token stops; tests that sign in use this shadow, with
 * {@code @Config(shadows = ShadowFirebaseMessaging.class, instrumentedPackages = "com.google.firebase.messaging")}.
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
