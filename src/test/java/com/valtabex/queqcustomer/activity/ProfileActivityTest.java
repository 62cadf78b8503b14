/*
 * Drives ProfileActivity under Robolectric against the server from Screen.server() and checks the
 * accounts that server keeps after editing, password changes, log-out and deletion. Each test
 * resets the PreferencesManager singleton, stores a token, and opens the activity with a profile
 * package whose response is null, so the page must load from the service. Helpers share the
 * activity field, so open must run before any of them. The picture test compares pixel colours:
 * crop and shown return the middle pixel of the cropped file and of the displayed bitmap, which
 * tracks which picture reached the screen through saving, going back and reopening.
 */
package com.valtabex.queqcustomer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.valtabex.datapackages.Package_UserProfile;
import com.valtabex.helper.PreferencesManager;
import com.valtabex.queqcustomer.R;
import com.valtabex.queqcustomer.Screen;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Accounts;
import stub.server.StubServer;

/**
 * The profile as the board opens it (the profile not loaded yet): the profile comes from the
 * service; the settings edit the name, phone and picture (picked from the gallery or taken with the
 * camera, cropped, uploaded, then shown on the settings and profile pages and, after a refresh,
 * loaded from the service); the password changes; log-out and deleting the
 * account close the screen with 2004; the terms and privacy pages, the fan page and the feedback
 * mail open. From the board, the Setting button and the rows of the settings show on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private StubServer server;
    /**
     * Set by open, or directly in the log-out test. Every helper reads views from it.
     */
    private ProfileActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Screen.server();
        // Forces getInstance to build a new preferences instance, so a token from a previous test
        // is not reused.
        Field single = PreferencesManager.class.getDeclaredField("preferencesManager");
        single.setAccessible(true);
        single.set(null, null);
    }

    private void open(String token) {
        PreferencesManager preferences = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.setAccessToken(token);
        preferences.setEmailUser(true);
        Package_UserProfile profile = new Package_UserProfile();
        // A null response forces the activity to fetch the profile, so the name asserted
        // afterwards must have come from the service.
        profile.setResponse_profile(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("USERPROFILE", profile);
        activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        Screen.settle(1000);
    }

    private void openSettings(String token) {
        open(token);
        activity.findViewById(R.id.btSetting).performClick();
        Screen.settle(200);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns null when no dialog exists or it is not showing. Otherwise it prefers the app's
     * textDescription view and falls back to the platform message view used by AlertDialog.
     */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView text = dialog.findViewById(R.id.textDescription);
        return (text != null ? text : (TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editedProfileAndPictureReachTheService() throws Exception {
        open("token-preecha");
        assertEquals("Preecha Wong", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        activity.findViewById(R.id.btSetting).performClick();
        Screen.settle(200);

        type(R.id.tvName, "Preecha Wongsa");
        type(R.id.etPhone, "0899998888");
        activity.findViewById(R.id.imProfile).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the chooser starts a picker whose result carries a data Uri. Item 0, used
        // later, starts a camera intent with EXTRA_OUTPUT.
        shadowOf(choose.getListView()).performItemClick(1);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // This picture keeps its initial colour while the camera photo is erased to blue, so
            // the two crops give different middle pixels.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        int first = crop();
        activity.findViewById(R.id.buttonSave).performClick();
        Screen.settle(1500);

        JsonObject preecha = Accounts.of(server).byToken("token-preecha");
        assertEquals("Preecha Wongsa", preecha.get("name").getAsString());
        assertEquals("0899998888", preecha.get("tel").getAsString());
        // After the second save the stored address ends in -2, as asserted when the page is
        // reopened.
        assertTrue(preecha.get("picture_url").getAsString().endsWith("/1010-1.jpg"));

        // Going back leaves the settings for the profile page, which must show the first crop.
        activity.onBackPressed();
        Screen.settle(1000);
        assertEquals(first, shown());

        // Camera permission is granted before the option is chosen, so tapping it starts an
        // activity instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.btSetting).performClick();
        Screen.settle(200);
        activity.findViewById(R.id.imProfile).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The photo is written to the Uri that the camera intent requested. The result then
        // carries no data, because the activity reads from that output.
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        int second = crop();
        assertNotEquals(first, second);
        assertEquals(second, shown());
        activity.findViewById(R.id.buttonSave).performClick();
        Screen.settle(1500);
        activity.onBackPressed();
        Screen.settle(1000);
        assertEquals(second, shown());

        // Opening a new activity loads the profile from the service again. It must show the second
        // picture, not a leftover from this activity.
        open("token-preecha");
        assertEquals(server.url() + "/QueQ/Pictures/1010-2.jpg", Accounts.of(server).byToken("token-preecha").get("picture_url").getAsString());
        assertEquals(second, shown());
    }

    /** Saves the crop screen that the picked picture opened; the colour in the middle of the cropped picture. */
    private int crop() {
        // Takes the crop intent that the picked picture started and runs CropImage with it. It
        // presses Save, found by its text, and passes the crop result back to the profile
        // activity. The saved file is read from the image-path extra. Its width must be 500, so
        // 250,250 is its middle.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        CropImage cropScreen = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        findButton(cropScreen.getWindow().getDecorView(), "Save").performClick();
        shadowOf(activity).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        Screen.settle(200);
        Bitmap cropped = BitmapFactory.decodeFile(((Uri) shadowOf(cropScreen).getResultIntent().getParcelableExtra("image-path")).getPath());
        assertEquals(500, cropped.getWidth());
        return cropped.getPixel(250, 250);
    }

    /** The colour in the middle of the picture the page shows. */
    private int shown() {
        // The cast to RoundedDrawable fails the test if the image view holds any other drawable.
        // The middle pixel is taken from its source bitmap.
        Bitmap shown = ((RoundedDrawable) ((ImageView) activity.findViewById(R.id.imProfile)).getDrawable()).getSourceBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** Scrolls the view into sight; true when some of it then shows on the screen. */
    private static boolean onScreen(View view) {
        // Asking with immediate set to true lets scrolling parents bring the view into sight at
        // once. getGlobalVisibleRect is true when any part of it shows.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Depth-first search in child order that returns the first Button whose text equals the given
     * text, or null if none matches.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void passwordChangesAndTheSettingsComeBack() {
        openSettings("token-dao");
        activity.findViewById(R.id.layoutChangePass).performClick();
        Screen.settle(200);
        type(R.id.etOldPass, "dao5566");
        type(R.id.etNewPass, "dao9090");
        type(R.id.etNewPassConfirm, "dao9090");
        activity.findViewById(R.id.btSave).performClick();
        Screen.settle(1500);

        // The success message must appear and the service must store the new password.
        assertEquals(activity.getString(R.string.txt_change_save_success), alert());
        assertEquals("dao9090", Accounts.of(server).byToken("token-dao").get("password").getAsString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the positive button must bring back the fragment tagged SETTING.
        Screen.settle(200);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("SETTING").isVisible());
    }

    @Test
    public void refusedPasswordChanges() {
        openSettings("token-kasem");
        activity.findViewById(R.id.layoutChangePass).performClick();
        Screen.settle(200);

        type(R.id.etOldPass, "kasem4321");
        type(R.id.etNewPass, "kasem1111");
        type(R.id.etNewPassConfirm, "kasem2222");
        activity.findViewById(R.id.btSave).performClick();
        // The mismatch is asserted without settling, so it is refused locally before any request.
        assertEquals(activity.getString(R.string.txConfirmPassword_), alert());
        ShadowDialog.getLatestDialog().dismiss();

        type(R.id.etOldPass, "not-mine");
        // Only the confirmation is retyped so that both new fields match. The current password is
        // now wrong, and the service refuses it with its own message while the stored password is
        // unchanged.
        type(R.id.etNewPassConfirm, "kasem1111");
        activity.findViewById(R.id.btSave).performClick();
        Screen.settle(1500);
        assertEquals("Your current password is not correct.", alert());
        assertEquals("kasem4321", Accounts.of(server).byToken("token-kasem").get("password").getAsString());
    }

    @Test
    public void logoutFromTheBoardsProfileEndsOnTheLoginScreen() {
        PreferencesManager preferences = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.setLanguage("en");
        preferences.setAccessToken("token-lamai");
        preferences.setEmailUser(true);
        // Language and location permission are set before the board is built, so it starts with
        // them in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BoardActivity board = Robolectric.buildActivity(BoardActivity.class).setup().get();
        Screen.settle(1500);
        board.findViewById(R.id.ibtProfile).performClick();
        Intent opened = shadowOf(board).getNextStartedActivity();
        activity = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
        Screen.settle(500);
        assertEquals("Lamai Inthong", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertTrue(onScreen(activity.findViewById(R.id.btSetting)));
        activity.findViewById(R.id.btSetting).performClick();
        Screen.settle(200);
        // Each settings row must be reachable by scrolling.
        for (int row : new int[]{R.id.layoutBirthDate, R.id.layoutChangePass, R.id.btLogout, R.id.buttonDeleteAccount,
                R.id.buttonTermsConditions, R.id.buttonPrivacy}) {
            assertTrue(onScreen(activity.findViewById(row)));
        }

        activity.findViewById(R.id.btLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1000);
        assertTrue(activity.isFinishing());
        // The profile's result is passed back to the board by hand. The board must then start the
        // login screen with LOGOUT set, clear the token to empty and finish.
        shadowOf(board).receiveResult(opened, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());

        Intent login = shadowOf(board).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("LOGOUT", false));
        assertEquals("", preferences.getAccessToken());
        assertTrue(board.isFinishing());
        // The account must still exist on the service, so logging out does not delete it.
        assertEquals("lamai@mail.example", Accounts.of(server).find("name", "Lamai Inthong").get("email").getAsString());
    }

    @Test
    public void deletedAccountIsGoneFromTheService() {
        openSettings("token-somsak");
        activity.findViewById(R.id.buttonDeleteAccount).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonConfirm).performClick();
        Screen.settle(1500);

        assertNull(Accounts.of(server).byToken("token-somsak"));
        assertNull(Accounts.of(server).find("email", "somsak@mail.example"));
        assertTrue(activity.isFinishing());
        // Deleting must remove the account by both token and email, and close the screen with
        // result code 2004.
        assertEquals(2004, shadowOf(activity).getResultCode());
    }

    @Test
    public void termsPrivacyFanPageAndFeedbackOpen() {
        openSettings("token-preecha");
        activity.findViewById(R.id.buttonTermsConditions).performClick();
        Screen.settle(200);
        assertEquals("https://app.vendor.example/app/customer/termscondition_en.html",
                shadowOf((WebView) activity.findViewById(R.id.customWebview)).getLastLoadedUrl());
        // Back returns to the settings so the next row can be tapped.
        activity.onBackPressed();
        Screen.settle(200);

        activity.findViewById(R.id.buttonPrivacy).performClick();
        Screen.settle(200);
        assertEquals("https://app.service.example/app/customers/privacy_en.html",
                shadowOf((WebView) activity.findViewById(R.id.customWebview)).getLastLoadedUrl());
        activity.onBackPressed();
        Screen.settle(200);

        activity.findViewById(R.id.buttonFanpage).performClick();
        assertEquals("https://www.facebook.com/example.page", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.buttonComment).performClick();
        // The feedback button starts a chooser, and the mail intent sits in its EXTRA_INTENT. The
        // @ of the address is percent-encoded as %40.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:feedback%40company.example?subject=App%20Feedback"));
    }
}
