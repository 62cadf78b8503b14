package com.valtabex.queqcustomer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Opens directions to a shop: turn-by-turn navigation in the Google Maps app when it is installed,
 * otherwise the Google Maps directions page in whatever app opens web links.
 */
public class OpenGoogleMap {

    private static final String MAPS_PACKAGE = "com.google.android.apps.maps";

    public void openGoogleMap(Double latitude, Double longitude, Context context, Activity activity) {
        if (latitude == null || longitude == null || activity == null) {
            return;
        }
        String destination = String.format(Locale.US, "%f,%f", latitude, longitude);

        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + destination));
        navigation.setPackage(MAPS_PACKAGE);
        Context lookup = context != null ? context : activity;
        if (navigation.resolveActivity(lookup.getPackageManager()) != null) {
            activity.startActivity(navigation);
            return;
        }

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + destination));
        try {
            activity.startActivity(web);
        } catch (ActivityNotFoundException e) {
            // No app on the device opens web links; there is nowhere to show the route.
            e.printStackTrace();
        }
    }
}
