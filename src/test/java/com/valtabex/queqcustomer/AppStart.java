package com.valtabex.queqcustomer;

import android.app.Activity;
import android.content.Intent;

import com.valtabex.queqcustomer.host.ShadowFacebookActivity;
import com.valtabex.queqcustomer.host.ShadowFirebaseMessaging;
import com.valtabex.queqcustomer.host.ShadowGoogleApiAvailability;
import com.valtabex.queqcustomer.host.ShadowGraphRequest;
import com.valtabex.queqcustomer.host.ShadowSignInHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host for the README's start command: starts the stand-in server, launches the launcher
 * Activity of the manifest with queq.server pointing at it, lets it settle, prints what the screen
 * shows and saves a picture of it (target/screen.png). The host stand-ins of the host folder take
 * the place of Play services, Firebase push and the Google and Facebook sign-ins. Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseMessaging.class, ShadowSignInHubActivity.class,
        ShadowFacebookActivity.class, ShadowGraphRequest.class}, instrumentedPackages = "com.google.firebase.messaging")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + Screen.server().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Screen.settle(Long.getLong("settle", 3000));
        Activity shown = controller.get();
        Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
        for (int hops = 0; next != null && hops < 5; hops++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(type, next).setup().get();
            Screen.settle(Long.getLong("settle", 3000));
            next = Shadows.shadowOf(shown).getNextStartedActivity();
        }
        System.out.println("screen: " + shown.getClass().getName());
        for (String text : Screen.texts(shown)) {
            System.out.println("  " + text);
        }
        Screen.savePng(shown, "target/screen.png");
        System.out.println("picture: target/screen.png");
    }
}
